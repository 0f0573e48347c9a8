// Stands in for Shimmer's ShimmerViewHelper: the shimmer settings and the gradient from text colour to reflection colour.
package shimmer;

import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

public class ShimmerState {
    public View view;
    public Paint paint;
    public int reflectionColor;
    public int primaryColor;
    public Matrix matrix;
    public Shader shader;
    public float gradientX;
    public boolean shimmering;
    public boolean ready;
    public AnimationSetupCallback callback;

    /** The gradient starts left of the view; gradientX moves it across. */
    public void setupShader() {
        shader = new LinearGradient(-view.getWidth(), 0, 0, 0, new int[]{primaryColor, reflectionColor, primaryColor}, new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
        paint.setShader(shader);
    }
}
