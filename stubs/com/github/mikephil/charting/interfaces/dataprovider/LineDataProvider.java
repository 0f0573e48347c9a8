// Stand-in for the chart line data provider (library internal).
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
