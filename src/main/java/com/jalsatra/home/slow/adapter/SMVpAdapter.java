/*
 * Pager adapter that builds one page per patient, each page showing an avatar. setPatients swaps
 * the backing list and tells the pager to rebuild. instantiateItem inflates a data-bound page,
 * chooses its image and adds it to the container. destroyItem removes it again. The page's root
 * View is itself the key object the pager tracks, so isViewFromObject compares by identity.
 */
package com.jalsatra.home.slow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.view.GlideCircleTransform;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemSlowPersonVpBinding;
import com.jalsatra.home.caldanor.model.PatientListInfo;

import java.util.ArrayList;
import java.util.List;

public class SMVpAdapter extends PagerAdapter {
    /**
     * Built once in the constructor and applied only to remote avatar loads; the bundled default
     * avatars are loaded without the circle transform.
     */
    public RequestOptions requestOptions;
    /**
     * Starts empty, so getCount is 0 until setPatients supplies data.
     */
    public List<PatientListInfo> patients = new ArrayList();

    public SMVpAdapter(Context context) {
        this.requestOptions = new RequestOptions().transform(new GlideCircleTransform(context, 100));
    }

    public void setPatients(List<PatientListInfo> list) {
        this.patients = list;
        // Needed after swapping the list so the pager re-reads getCount and re-creates its pages.
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup viewGroup, int i, @NonNull Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return this.patients.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        return view == obj;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup viewGroup, int i) {
        String str;
        // Inflated without attaching to the container, because addView below attaches it exactly
        // once.
        ItemSlowPersonVpBinding itemSlowPersonVpBinding = (ItemSlowPersonVpBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_slow_person_vp, viewGroup, false);
        View root = itemSlowPersonVpBinding.getRoot();
        Object obj = this.patients.get(i);
        // Only the account holder (relation 0) shows the saved user avatar
        if (obj == null || this.patients.get(i).getRelation() == null || this.patients.get(i).getRelation().intValue() != 0) {
            str = "";
        } else {
            str = (String) SharedPreferencesUtil.getParam("USER_AVATAR", "");
        }
        // A non-empty saved avatar wins. Otherwise sex 2 gets the women's default and any other
        // value gets the generic default. For example, a relation-1 patient with sex 2 ends with
        // str "" and the women's default.
        if (str != null && !str.isEmpty()) {
            Glide.with(itemSlowPersonVpBinding.ivSlowItem).load(str).apply(this.requestOptions).into(itemSlowPersonVpBinding.ivSlowItem);
        } else if (this.patients.get(i).getSex() == 2) {
            Glide.with(itemSlowPersonVpBinding.ivSlowItem).load(R.mipmap.default_avatar_women).into(itemSlowPersonVpBinding.ivSlowItem);
        } else {
            Glide.with(itemSlowPersonVpBinding.ivSlowItem).load(R.mipmap.default_avatar).into(itemSlowPersonVpBinding.ivSlowItem);
        }
        viewGroup.addView(root);
        // The same root is the object passed back to destroyItem and isViewFromObject, which is
        // why those can cast and compare it directly.
        return root;
    }
}
