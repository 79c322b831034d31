// Stand-in for Android-PickerView's OptionsPickerView (not served for this build): a dialog with two linked
// columns of choices (NumberPickers) and 取消/确定 buttons; 确定 reports the chosen positions.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * Draws at most two linked columns with the platform's NumberPicker, where the library draws up to
 * three columns on its own wheel views; of the library's calls, only setPicker with two lists,
 * show and isShowing are offered, with no dismiss.
 */
public class OptionsPickerView<T> {
    private final Dialog dialog;
    private final NumberPicker column1;
    private final NumberPicker column2;
    private final int selectOption1;
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items = Collections.emptyList();

    public OptionsPickerView(Context context, final OnOptionsSelectListener listener, boolean isDialog,
                             int textSizeSp, float lineSpacingMultiplier, int textColorCenter, int textColorOut,
                             int selectOption1, boolean outSideCancelable) {
        this.selectOption1 = selectOption1;
        float textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                context.getResources().getDisplayMetrics());
        // three rows show at once, each the text's height times the multiplier
        int height = Math.round(3 * textSizePx * 1.2f * lineSpacingMultiplier);
        column1 = newColumn(context, textSizePx, textColorCenter, textColorOut);
        column2 = newColumn(context, textSizePx, textColorCenter, textColorOut);
        column1.setOnValueChangedListener((picker, oldVal, newVal) -> fillColumn2(newVal));

        int padding = Math.round(textSizePx);
        TextView cancel = newButton(context, "取消", textSizeSp, textColorOut, padding);
        TextView confirm = newButton(context, "确定", textSizeSp, textColorCenter, padding);
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout columns = new LinearLayout(context);
        columns.addView(column1, new LinearLayout.LayoutParams(0, height, 1));
        columns.addView(column2, new LinearLayout.LayoutParams(0, height, 1));

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xffffffff);
        content.addView(buttons);
        content.addView(columns);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            if (isDialog) {
                window.setGravity(Gravity.CENTER);
            } else {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOptionsSelect(column1.getValue(), column2.getValue(), 0, v);
            }
            dialog.dismiss();
        });
    }

    /** options2Items.get(i) holds the second column's choices for the first column's item i. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items != null ? options1Items : Collections.<T>emptyList();
        this.options2Items = options2Items != null ? options2Items : Collections.<List<T>>emptyList();
        setChoices(column1, this.options1Items);
        if (selectOption1 >= 0 && selectOption1 < this.options1Items.size()) {
            column1.setValue(selectOption1);
        }
        fillColumn2(column1.getValue());
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    private void fillColumn2(int option1) {
        List<T> items = option1 < options2Items.size() ? options2Items.get(option1) : null;
        setChoices(column2, items != null ? items : Collections.<T>emptyList());
    }

    private static void setChoices(NumberPicker column, List<?> items) {
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
        }
        // the old labels must go before the range shrinks
        column.setDisplayedValues(null);
        column.setMinValue(0);
        column.setMaxValue(labels.length - 1);
        column.setDisplayedValues(labels);
        column.setValue(0);
        column.setEnabled(!items.isEmpty());
    }

    private static NumberPicker newColumn(Context context, float textSizePx, int colorCenter, int colorOut) {
        NumberPicker column = new NumberPicker(context);
        column.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        column.setWrapSelectorWheel(false);
        // Below API 29 the size is not applied and only the middle row takes a color, while the
        // library styles every row on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            column.setTextSize(textSizePx);
            column.setTextColor(colorOut);
        }
        // the middle (chosen) row is the picker's text field
        for (int i = 0; i < column.getChildCount(); i++) {
            View child = column.getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTextColor(colorCenter);
            }
        }
        return column;
    }

    private static TextView newButton(Context context, String text, int textSizeSp, int color, int padding) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setPadding(padding, padding / 2, padding, padding / 2);
        return button;
    }
}
