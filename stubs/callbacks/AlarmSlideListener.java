// Stands in for R8-merged one-job classes picked by kind: SlideButton's slide listener (owner = AlarmActivity), Shimmer's setup callback (runnable), the product query params (products), the fill formatter (10) and the product-details listener that launches the billing flow (17).
package callbacks;

import java.util.ArrayList;
import java.util.List;

import app.battery.SlideListener;
import app.battery2.UsageChartFragment;
import app.purchase.SkuPickerDialog;
import app.ui.DispatchCallback;
import billing.ProductDetailsListener;
import results.ResponseResult;
import shimmer.AnimationSetupCallback;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.FillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

public final class AlarmSlideListener implements SlideListener, AnimationSetupCallback, FillFormatter, ProductDetailsListener {
    public final int kind;
    public final Object owner;
    public Object runnable;
    public Object products;

    public AlarmSlideListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Shimmer's setup callback: runs the animation once the view has its size. */
    public AlarmSlideListener(Runnable runnable) {
        this(null, -1);
        this.runnable = runnable;
    }

    /** The product query built from the builder's product list. */
    public AlarmSlideListener(DispatchCallback builder) {
        this(null, -2);
        this.products = builder.target;
    }

    /** The fill line sits on the left axis minimum. */
    @Override
    public float getChartMinimum(LineDataSet dataSet, LineDataProvider dataProvider) {
        return ((UsageChartFragment) owner).usageChart.getAxisLeft().axisMinimum;
    }

    @Override
    public void onProductDetailsResponse(ResponseResult result, List productDetails) {
        SkuPickerDialog picker = (SkuPickerDialog) owner;
        ArrayList<p1.c_2> params = new ArrayList<>();
        for (Object details : productDetails) {
            params.add(new p1.c_2((p1.e_2) details));
        }
        if (!params.isEmpty()) {
            picker.billingHelper.launchBillingFlow(picker.getActivity(), params);
        }
    }
}
