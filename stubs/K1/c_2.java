// Stand-in for the chart fill formatter (library internal).
package K1;

public interface c_2 {
    float getChartMinimum(J1.f_2 dataSet, M1.c_2 dataProvider);
}
