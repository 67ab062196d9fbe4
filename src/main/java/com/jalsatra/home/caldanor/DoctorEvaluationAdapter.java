/*
 * Binds one Evaluation record to a row of a BaseQuickAdapter list: a circular avatar with a
 * placeholder image, the creation date, a name passed through StringUtil.hideName, a star rating,
 * label chips laid out by a Flow, free-text content and a summary line. convert sets every one of
 * these views on each call and hides every chip before showing the ones it needs, so a reused row
 * keeps nothing from the record it showed before.
 */
package com.jalsatra.home.caldanor;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsatra.common.constants.Constants;
import com.jalsatra.common.utils.StringUtil;
import com.jalsatra.home.R;
import com.jalsatra.home.caldanor.model.Evaluation;

import java.util.List;

public class DoctorEvaluationAdapter extends BaseQuickAdapter<Evaluation,
        BaseViewHolder> {


    public DoctorEvaluationAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, Evaluation item) {

        ((RequestBuilder) ((RequestBuilder) Glide.with(helper.itemView).load(item.getAvatar()).circleCrop())
                .placeholder(R.mipmap.default_avatar)).into((ImageView) helper.getView(R.id.iv_avatar));

        helper.setText(R.id.tv_created_desc, item.getCreateDt());

        helper.setText(R.id.tv_nickname, StringUtil.hideName(item.getName()));

        float rating = 0f;
        if (!TextUtils.isEmpty(item.getEvaLevel())) {
            // The level string is read as an integer, divided by ten, raised by one and taken
            // modulo 10; for example "30" gives 3.0 + 1 = 4.0 stars. A null or empty string leaves
            // the rating at 0, and a non-numeric one makes Integer.parseInt throw
            // NumberFormatException.
            rating = (Integer.parseInt(item.getEvaLevel()) / 10f + 1) % 10;
        }

        RatingBar ratingBar = helper.getView(R.id.ratingBar);
        ratingBar.setRating(rating);
        Flow flow = helper.getView(R.id.flow_label_list);
        List<String> labelList = Constants.getEvalLabelList(item.getEvaLabel());
        if (labelList.size() > 0) {
            flow.setVisibility(View.VISIBLE);
            // Labels beyond the number of chip views the Flow references are dropped; with 5
            // labels and 3 chips, min is 3 and only the first three labels appear.
            int min = Math.min(labelList.size(), flow.getReferencedIds().length);
            // Every referenced chip is visited, not just the first min, so chips past the label
            // count get null from the ternary and are cleared and hidden by updateLabelView.
            for (int i = 0; i < flow.getReferencedIds().length; i++) {
                View root = helper.getView(R.id.cl_eval_info);
                TextView textView = root.findViewById(flow.getReferencedIds()[i]);
                textView.setVisibility(View.GONE);
                updateLabelView(textView, i < min ? labelList.get(i) : null);
                textView.setOnClickListener(null);

            }
        } else {
            // The Flow is hidden when there are no labels; the branch above shows it again when a
            // recycled row later has labels.
            flow.setVisibility(View.GONE);
        }


        String handWriting = item.getHandWriting();
        if (handWriting == null || handWriting.isEmpty()) {
            // A null or empty handwriting value is replaced by a fixed placeholder text so the
            // content view is never left blank.
            helper.setText(R.id.tv_content, "无");
        } else {
            helper.setText(R.id.tv_content, handWriting);
        }
        helper.setText(R.id.tv_disease, "疾病：" + item.getSummary());
    }

    /**
     * A null label clears the text and hides the chip; any other value, even an empty string, is
     * set and made visible.
     */
    private void updateLabelView(TextView view, String label) {
        if (label == null) {
            view.setText("");
            view.setVisibility(View.GONE);
        } else {
            view.setText(label);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView only reuses a
        // view holder for the same position.
        return position;
    }
}
