/*
 * Drives a button from a CountDownTimer: each tick disables it and shows the remaining seconds in
 * a grey style, and on finish it becomes clickable again with its normal text and style.
 */
package app.login.countdown;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.jalsatra.login.R;

public class CodeCountDownTimer extends CountDownTimer {
    private Button button;
    private Context context;

    public CodeCountDownTimer(Context ctx, Button btn, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        button = btn;
        context = ctx;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        if (button != null) {
            button.setClickable(false);//防止重复点击
            // Integer division truncates the remaining time, so 59,999 ms shows as 59.
            button.setText("已发送" + millisUntilFinished / 1000);
            button.setBackgroundResource(R.drawable.shape_get_code_after);
            button.setTextColor(ContextCompat.getColor(context, R.color.color_A6A6C0));
        }
    }

    @Override
    public void onFinish() {
        button.setClickable(true);
        button.setText(R.string.login_get_verify_code);
        button.setBackgroundResource(R.drawable.shape_get_code);
        button.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
    }

}
