/*
 * Builds a doctor detail list of fixed rows, each with its own layout. In full mode the rows are
 * an online consultation row, an outpatient row, a doctor information row and an evaluation
 * preview row; simple mode drops the consultation row. The row count, the view type of each
 * position and the positions that the setters refresh all follow isSimpleMode, and the view type
 * equals the position. Callers push data through the setters, which store it in shared fields and
 * refresh the affected rows. The nested holders read those fields when they are bound, and clicks
 * go to an ActionListener and then to the analytics helper.
 */
package com.jalsatra.home.caldanor.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalsatra.common.base.BaseRecyclerviewAdapter;
import com.jalsatra.common.base.BaseViewHolder;
import com.jalsatra.common.constants.Constants;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.common.utils.StringUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemDoctorEvaluationBinding;
import com.jalsatra.home.databinding.ItemDoctorInformationBinding;
import com.jalsatra.home.databinding.ItemDoctorOnlineConstructionBinding;
import com.jalsatra.home.databinding.ItemDoctorOutpatientRegistrationBinding;
import com.jalsatra.home.databinding.ItemRvDoctorInformationBinding;
import com.jalsatra.home.databinding.ItemRvDoctorOnlineConstructionBinding;
import com.jalsatra.home.caldanor.model.Doctor;
import com.jalsatra.home.caldanor.model.Evaluation;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.List;
import java.util.Locale;

public class DoctorDetailAdapter extends BaseRecyclerviewAdapter {

    /**
     * View type values, which equal row positions. The same value picks a different layout per
     * mode: for example, 0 is the outpatient row in simple mode and the online consultation row in
     * full mode.
     */
    public final int viewTypeFirst = 0;
    public final int viewTypeSecond = 1;
    public final int viewTypeThird = 2;
    public final int viewTypeFourth = 3;

    public ActionListener listener;

    /**
     * Image consultation price in cents. The online consultation row divides it by 100 when it
     * formats the price.
     */
    public double zkImagePrice;


    /**
     * Only stores the flag. The item count, the layout created for each view type and the
     * positions refreshed by setDoctor and setEvaluationPage all depend on it, so set it before
     * the list is first laid out, or refresh the whole list afterwards.
     */
    public void setSimpleMode(boolean simpleMode) {
        isSimpleMode = simpleMode;
    }

    public boolean isSimpleMode = false;


    public String title = null;
    public double zkVideoPrice;

    /**
     * Read by the information row's inner items each time they bind. While it is null, those items
     * keep their inflated defaults.
     */
    public Doctor doctor;


    /**
     * Read by the evaluation row. A null page, a null list or an empty list all show a zero count
     * and hide the preview.
     */
    public PageModel<Evaluation> evaluationPage;

    @Override
    public int getNormalItemCount() {

        // The simple mode has no online consultation row
        if (isSimpleMode) {

            return 3;
        } else {
            return 4;
        }


    }


    /**
     * Refreshes only the information row: position 1 in simple mode, position 2 otherwise.
     */
    public void setDoctor(Doctor data) {
        this.doctor = data;
        notifyItemChanged(isSimpleMode ? 1 : 2);

    }


    /**
     * Refreshes only the evaluation row: position 2 in simple mode, position 3 otherwise.
     */
    public void setEvaluationPage(PageModel<Evaluation> list) {

        evaluationPage = list;
        notifyItemChanged(isSimpleMode ? 2 : 3);
    }


    /**
     * No refresh is needed, because every click handler reads the listener at click time and skips
     * the call when it is null.
     */
    public void setListener(ActionListener listener) {

        this.listener = listener;

    }

    /**
     * Refreshes every row rather than one position, because the price rows are rebuilt inside the
     * consultation row's inner adapter when it binds.
     */
    public void setZkImagePrice(double zkImagePrice) {
        this.zkImagePrice = zkImagePrice;
        notifyDataSetChanged();

    }

    public void setZkVideoPrice(double zkVideoPrice) {
        this.zkVideoPrice = zkVideoPrice;

        notifyDataSetChanged();
    }

    /**
     * The position is passed as the data argument of bindView(Object). The holders ignore it and
     * read the adapter's fields instead. The two branches differ only in that full mode can also
     * hold an OnlineConstructionViewHolder.
     */
    @Override
    public void onBindNormalViewHolder(@NonNull BaseViewHolder holder, int position) {

        if (isSimpleMode) {

            if (holder instanceof  OutpatientViewHolder) {
                ((OutpatientViewHolder) holder).bindView(position);
            }else if (holder instanceof InformationViewHolder) {
                ((InformationViewHolder) holder).bindView(position);
            } else if (holder instanceof EvaluationViewHolder) {
                ((EvaluationViewHolder) holder).bindView(position);
            }

        } else {

            if (holder instanceof OnlineConstructionViewHolder) {
                ((OnlineConstructionViewHolder) holder).bindView(position);
            } else if (holder instanceof OutpatientViewHolder) {
                ((OutpatientViewHolder) holder).bindView(position);
            } else if (holder instanceof InformationViewHolder) {
                ((InformationViewHolder) holder).bindView(position);
            } else if (holder instanceof EvaluationViewHolder) {
                ((EvaluationViewHolder) holder).bindView(position);
            }
        }
    }

    /**
     * Maps each view type to a layout and holder according to the current mode. For example, type
     * 2 inflates the evaluation layout in simple mode and the information layout in full mode.
     */
    @Override
    public BaseViewHolder onCreateNormalViewHolder(@NonNull ViewGroup parent, int viewType) {


        if (isSimpleMode) {

            if (viewType == viewTypeFirst) {
                ItemDoctorOutpatientRegistrationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_doctor_outpatient_registration, parent, false);
                return new OutpatientViewHolder(binding);
            } else if (viewType == viewTypeSecond) {
                ItemDoctorInformationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_doctor_information, parent, false);

                return new InformationViewHolder(binding);

            } else if (viewType == viewTypeThird) {
                ItemDoctorEvaluationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_doctor_evaluation, parent, false);
                return new EvaluationViewHolder(binding);
            }

        } else {

            if (viewType == viewTypeFirst) {
                ItemDoctorOnlineConstructionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_doctor_online_construction, parent, false);
                return new OnlineConstructionViewHolder(binding);
            } else if (viewType == viewTypeSecond) {
                ItemDoctorOutpatientRegistrationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_doctor_outpatient_registration, parent, false);

                return new OutpatientViewHolder(binding);

            } else if (viewType == viewTypeThird) {
                ItemDoctorInformationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_doctor_information, parent, false);

                return new InformationViewHolder(binding);

            } else if (viewType == viewTypeFourth) {
                ItemDoctorEvaluationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_doctor_evaluation, parent, false);
                return new EvaluationViewHolder(binding);
            }
        }

        // Reached for any view type that the current mode does not define, such as 3 in simple
        // mode.
        return null;
    }




    // Every row has its own layout, so the position is the view type
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Consultation row: a three-column grid of three fixed options (image, video, telephone). The
     * prices come from the adapter's price fields.
     */
    public class OnlineConstructionViewHolder extends BaseViewHolder {

        public ItemDoctorOnlineConstructionBinding binding;

        public OnlineConstructionViewHolder(@NonNull ItemDoctorOnlineConstructionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        @Override
        public void bindView(Object data) {
            // A new inner adapter is attached on every bind, so a full refresh after a price
            // change makes the grid re-read both prices.
            OnlineConstructionItemAdapter adapter = new OnlineConstructionItemAdapter();
            binding.recyclerView.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 3));
            binding.recyclerView.setAdapter(adapter);
        }

        @Override
        public void bindView(Object data, int position) {
            super.bindView(data, position);
        }


        /**
         * Always three items. Each position selects one fixed option in
         * OnlineConstructionItemViewHolder.bindView.
         */
        public class OnlineConstructionItemAdapter extends RecyclerView.Adapter<OnlineConstructionItemViewHolder> {

            @Override
            public int getItemCount() {
                return 3;
            }

            @Override
            public void onBindViewHolder(@NonNull OnlineConstructionItemViewHolder holder, int position) {
                holder.bindView(null, position);
            }

            @NonNull
            @Override
            public OnlineConstructionItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemRvDoctorOnlineConstructionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rv_doctor_online_construction, parent, false);
                return new OnlineConstructionItemViewHolder(binding);
            }
        }

        public class OnlineConstructionItemViewHolder extends BaseViewHolder {

            public ItemRvDoctorOnlineConstructionBinding binding;

            public OnlineConstructionItemViewHolder(@NonNull ItemRvDoctorOnlineConstructionBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            /**
             * The position alone decides the icon, title, price and click handler. Position 0 is
             * image consultation, 1 is video consultation and 2 is the telephone option, which is
             * not available.
             */
            @SuppressLint("StringFormatMatches")
            @Override
            public void bindView(Object data, int position) {


                if (position == 0) {

                    binding.ivIcon.setImageResource(R.mipmap.doctor_graphic);
                    binding.tvTitle.setText(R.string.online_doctor_graphic);
                    binding.tvOriginalPrice.setVisibility(View.GONE);

                    // Prices are kept in cents
                    binding.tvPrice.setText(String.format(binding.getRoot().getResources().getString(R.string.goods_price), zkImagePrice / 100));
                    binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.getRoot().setOnClickListener(this::onConsultClicked);

                } else if (position == 1) {
                    binding.tvOriginalPrice.setVisibility(View.GONE);
                    binding.ivIcon.setImageResource(R.mipmap.doctor_video);
                    binding.tvTitle.setText(R.string.online_doctor_video);

                    // For example, a zkVideoPrice of 2500 becomes 25.0 before it is formatted with
                    // the goods_price string.
                    binding.tvPrice.setText(String.format(binding.getRoot().getResources().getString(R.string.goods_price), zkVideoPrice / 100));
                    binding.getRoot().setOnClickListener(this::onConsultBodyClicked);
                } else if (position == 2) {

                    // The telephone option gets no click listener. It shows fixed status text,
                    // hides the price label and price, and greys the title and status text with
                    // #A6A6C0.
                    binding.ivIcon.setImageResource(R.mipmap.doctor_telephone);
                    binding.tvTitle.setText(R.string.online_doctor_telephone);
                    binding.tvOriginalPrice.setText("暂未开通");
                    binding.priceLabel.setVisibility(View.GONE);
                    binding.tvPrice.setVisibility(View.GONE);
                    binding.tvTitle.setTextColor(Color.parseColor("#A6A6C0"));
                    binding.tvOriginalPrice.setTextColor(Color.parseColor("#A6A6C0"));
                }

            }

            /**
             * In simple mode the click goes to onOnlineConstructionClick, otherwise to
             * onTextConsultClick. Each call is skipped when no listener is set.
             */
            @DSLXflowInstrumented
            private void onConsultClicked(View view) {


                if (isSimpleMode) {
                    if (listener != null)
                        listener.onOnlineConstructionClick();
                } else {
                    if (listener != null) listener.onTextConsultClick();
                }
                DSLXflowAutoTrackHelper.trackViewOnClick(view);
            }


            @DSLXflowInstrumented
            private void onConsultBodyClicked(View view) {

                if (isSimpleMode) {

                    if (listener != null) {
                        listener.onPhoneConsultClick();

                    }
                }

                if (listener != null)
                    listener.onVideoConsultClick();


                // The click is reported to tracking whether or not a listener is set.
                DSLXflowAutoTrackHelper.trackViewOnClick(view);
            }
        }


    }


    /**
     * Information row: three fixed entries (skills, description, hospital), all taken from the
     * adapter's doctor field.
     */
    public class InformationViewHolder extends BaseViewHolder {

        public ItemDoctorInformationBinding binding;

        public InformationViewHolder(@NonNull ItemDoctorInformationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        @Override
        public void bindView(Object data) {
            // A new inner adapter on each bind makes the entries re-read the doctor after
            // setDoctor refreshes this row. No layout manager is set here.
            InformationItemAdapter adapter = new InformationItemAdapter();

            binding.recyclerView.setAdapter(adapter);

        }

        @Override
        public void bindView(Object data, int position) {
            super.bindView(data, position);


        }


        /**
         * Always three items, one for each information entry.
         */
        public class InformationItemAdapter extends RecyclerView.Adapter<InformationItemViewHolder> {

            @Override
            public int getItemCount() {
                return 3;
            }

            @Override
            public void onBindViewHolder(@NonNull InformationItemViewHolder holder, int position) {
                holder.bindView(null, position);
            }

            @NonNull
            @Override
            public InformationItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemRvDoctorInformationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rv_doctor_information, parent, false);
                return new InformationItemViewHolder(binding);
            }
        }

        public class InformationItemViewHolder extends BaseViewHolder {

            public ItemRvDoctorInformationBinding binding;

            public InformationItemViewHolder(@NonNull ItemRvDoctorInformationBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            /**
             * Chooses the icon, the label and the Doctor getter by position: 0 skills, 1
             * description, 2 hospital.
             */
            @Override
            public void bindView(Object data, int position) {


                UILog.i("DoctorDetailAdapter", "mDoctorBean " + doctor);

                // With no doctor yet, the entry keeps whatever the inflated layout shows until
                // setDoctor triggers a rebind.
                if (doctor == null) return;

                if (position == 0) {


                    binding.icon.setBackgroundResource(R.mipmap.doctor_good_at_icon);
                    binding.tvInfoType.setText(R.string.doctor_famous);
                    binding.tvInfo.setText(doctor.getSkilledIn());


                } else if (position == 1) {

                    binding.icon.setBackgroundResource(R.mipmap.doctor_intro_icon);
                    binding.tvInfoType.setText(R.string.doctor_desc);
                    binding.tvInfo.setText(doctor.getRemark());

                } else if (position == 2) {
                    binding.tvInfoType.setText(R.string.doctor_hospital);
                    binding.icon.setBackgroundResource(R.mipmap.doctor_ic_hospital);
                    binding.tvInfo.setText(doctor.getHospital());

                }


            }

        }


    }


    /**
     * Static, so it cannot read the adapter's fields. It shows only fixed resources for the quick
     * consult entry and sets no click listener.
     */
    public static class OutpatientViewHolder extends BaseViewHolder {


        public ItemDoctorOutpatientRegistrationBinding binding;

        public OutpatientViewHolder(@NonNull ItemDoctorOutpatientRegistrationBinding binding) {

            super(binding.getRoot());
            this.binding = binding;

        }

        @Override
        public void bindView(Object data) {

            binding.titleView.setText(R.string.home_special_service_quick_consult);
            binding.rvOnlineConstruction.ivIcon.setImageResource(R.mipmap.home_online_quick_ask);
            binding.rvOnlineConstruction.tvTitle.setText(R.string.home_special_service_quick_consult);
            // INVISIBLE rather than GONE keeps the original price's space in the layout.
            binding.rvOnlineConstruction.tvOriginalPrice.setVisibility(View.INVISIBLE);

        }
    }


    /**
     * Evaluation row: the total evaluation count, plus a preview of the first evaluation when the
     * page has one.
     */
    public class EvaluationViewHolder extends BaseViewHolder {


        public ItemDoctorEvaluationBinding binding;

        public EvaluationViewHolder(@NonNull ItemDoctorEvaluationBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

        }

        @Override
        public void bindView(Object data) {

            // All three checks must pass before the preview is shown. Otherwise the else branch
            // shows a count of 0.
            if (evaluationPage != null && evaluationPage.getList() != null && evaluationPage.getList().size() != 0) {


                String evaluationString = binding.getRoot().getResources().getString(R.string.doctor_total_evaluation);
                // Locale.US keeps the digits ASCII. For example, a total count of 12 becomes
                // "<font color='#FF612F'>12</font>" followed by the localized text, and the legacy
                // HTML mode renders that number in colour.
                binding.totalEvaluation.setText(HtmlCompat.fromHtml(String.format(Locale.US, "<font color='#FF612F'>%d</font>%s", evaluationPage.getTotalCount(), evaluationString), HtmlCompat.FROM_HTML_MODE_LEGACY));


                // Only the first evaluation is previewed
                Evaluation item = evaluationPage.getList().get(0);
                // The name is passed through StringUtil.hideName before it is shown.
                binding.rvDoctorEvaluation.tvName.setText(StringUtil.hideName(item.getName()));


                String evaLevel = item.getEvaLevel();
                UILog.i("DoctorDetailAdapter", "evaLevel " + evaLevel);
                float rating = 0;
                if (!TextUtils.isEmpty(evaLevel)) {


                    // The level is divided by 10, then 1 is added, then the result is taken modulo
                    // 10. For example, "40" gives 4 + 1 = 5 stars. A null or empty level leaves
                    // the rating at 0, and a non-integer string makes parseInt throw
                    // NumberFormatException.
                    rating = (Integer.parseInt(evaLevel) / 10f + 1) % 10;

                }


                binding.rvDoctorEvaluation.ratingBar.setRating(rating);


                Flow flow = binding.rvDoctorEvaluation.flowLabels;
                // The label string is split by Constants.getEvalLabelList. The size check below
                // calls size() on the returned list directly.
                List<String> labels = Constants.getEvalLabelList(item.getEvaLabel());


                // Labels beyond the number of views referenced by the Flow are not shown, and views
                // beyond the number of labels are hidden. Click listeners are cleared so the label
                // views do nothing when tapped.
                if (labels.size() > 0) {
                    flow.setVisibility(View.VISIBLE);

                    int[] referencedIds = flow.getReferencedIds();
                    int length = Math.min(labels.size(), referencedIds.length);
                    for (int i = 0; i < referencedIds.length; i++) {
                        TextView textView = binding.rvDoctorEvaluation.layoutEvaluation.findViewById(referencedIds[i]);
                        if (i >= length) {
                            textView.setVisibility(View.GONE);
                            continue;
                        }
                        textView.setText(labels.get(i));
                        textView.setVisibility(View.VISIBLE);
                        textView.setOnClickListener(null);
                    }
                } else {
                    // This hides the Flow when there are no labels; the branch above shows it again
                    // when a later bind has labels.
                    flow.setVisibility(View.GONE);
                }

                // The summary is shown after a fixed prefix.
                binding.rvDoctorEvaluation.tvSummary.setText("疾病：" + item.getSummary());
                // INVISIBLE keeps the extra view's space while hiding it.
                binding.rvDoctorEvaluation.extraView.setVisibility(View.INVISIBLE);

                String handWriting = item.getHandWriting();
                // A null or empty handwriting text falls back to a fixed placeholder.
                if (handWriting != null && !handWriting.isEmpty()) {

                    binding.rvDoctorEvaluation.tvHandWriting.setText(handWriting);

                } else {
                    binding.rvDoctorEvaluation.tvHandWriting.setText("无");
                }

                // Loads the avatar as a circle into the same image view, showing the default
                // avatar until the load finishes.
                Glide.with(binding.rvDoctorEvaluation.ivAvatar).load(item.getAvatar()).placeholder(R.mipmap.default_avatar).circleCrop()
                        .into(binding.rvDoctorEvaluation.ivAvatar);
                binding.rvDoctorEvaluation.tvCreateDate.setText(item.getCreateDt());

                // Tapping the total count opens more evaluations through the listener.
                binding.totalEvaluation.setOnClickListener(this::onEvaluationBodyClicked);
                binding.rvDoctorEvaluation.layoutEvaluation.setVisibility(View.VISIBLE);

            } else {

                UILog.i("DoctorDetailAdapter", "mDoctorEvalInfo == null " + evaluationPage);

                String evaluationString = binding.getRoot().getResources().getString(R.string.doctor_total_evaluation);
                // The same format as the filled branch, with the count fixed at 0.
                binding.totalEvaluation.setText(HtmlCompat.fromHtml(String.format(Locale.US, "<font color='#FF612F'>%d</font>%s", 0, evaluationString), HtmlCompat.FROM_HTML_MODE_LEGACY));

                // Both branches set a handler on the same view, so each rebind replaces the
                // listener set by the previous bind.
                binding.totalEvaluation.setOnClickListener(this::onEvaluationClicked);


                // Hidden here; the other branch sets the preview layout visible again.
                binding.rvDoctorEvaluation.layoutEvaluation.setVisibility(View.GONE);

            }


        }


        /**
         * Used when there are no evaluations. Like onEvaluationBodyClicked, it calls
         * onEvaluationMoreClick and then reports the click.
         */
        @DSLXflowInstrumented
        private void onEvaluationClicked(View view) {


            if (listener != null) listener.onEvaluationMoreClick();


            DSLXflowAutoTrackHelper.trackViewOnClick(view);
        }

        @DSLXflowInstrumented
        private void onEvaluationBodyClicked(View view) {

            if (listener != null) listener.onEvaluationMoreClick();

            DSLXflowAutoTrackHelper.trackViewOnClick(view);

        }

    }


    /**
     * Callbacks for the clicks in the consultation and evaluation rows. Each one is called only
     * when a listener has been set.
     */
    public interface ActionListener {


        void onOnlineConstructionClick();

        void onTextConsultClick();

        void onEvaluationMoreClick();

        void onVideoConsultClick();


        void onPhoneConsultClick();

    }


}
