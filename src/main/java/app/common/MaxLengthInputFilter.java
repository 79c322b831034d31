/*
 * Caps an EditText at maxLength characters, cutting inserted text short and showing a toast when
 * an edit would go past the cap.
 */
package app.common;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

public class MaxLengthInputFilter implements InputFilter {
    public Context context;
    public int maxLength;

    public MaxLengthInputFilter(Context context, int maxLength) {
        this.context = context;
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // keep is the room left once the replaced range is removed: with maxLength 20 and 18
        // characters, pasting 5 over 2 gives 20 - (18 - 2) = 4, so the first 4 are kept.
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep < end - start) {
            Toast.makeText(context, "话题最多只能输入20个字哦～", Toast.LENGTH_SHORT).show();
        }
        // An empty string rejects the insertion, and null accepts it unchanged.
        if (keep <= 0) {
            return "";
        } else if (keep >= end - start) {
            return null;
        } else {
            return source.subSequence(start, start + keep);
        }
    }
}
