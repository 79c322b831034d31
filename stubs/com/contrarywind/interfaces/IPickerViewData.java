// Stand-in for Android-PickerView's IPickerViewData (not served for this build): the text a picker shows for an item.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
