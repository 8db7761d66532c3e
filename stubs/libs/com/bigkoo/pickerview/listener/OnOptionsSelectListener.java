// Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview): told the chosen indexes
// (one per column; unused columns are 0) when the picker is confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
