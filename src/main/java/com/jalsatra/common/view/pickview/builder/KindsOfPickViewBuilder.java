/*
 * Collects the options for KindsOfPickerView through chained setters and passes itself to the
 * picker in build. The picker reads the mode, the lists and the defaults once when it is built.
 * While it is open, it calls back into the getters for the listeners and the non-clickable
 * positions. setItemList and setTitleList copy the lists they are given; arrays, defaults and
 * listeners are kept as the references passed in.
 */
package com.jalsatra.common.view.pickview.builder;

import android.content.Context;
import android.util.SparseArray;

import com.jalsatra.common.view.pickview.KindsOfPickerView;
import com.jalsatra.common.view.pickview.callback.OnItemClickListener;
import com.jalsatra.common.view.pickview.callback.OnOptionGroupSelectListener;
import com.jalsatra.common.view.pickview.callback.OnOptionSelectMultipleListener;
import com.jalsatra.common.view.pickview.callback.OnOptionSelectSingleListener;

import java.util.ArrayList;
import java.util.List;

/**
 * KindsOfPickerView 的参数：单选（默认）、多选（choiceMode 2）或分组单选（choiceMode 3）。
 * 单选/多选用 itemList，其中在 titleList 里的行是标题；分组单选用 groupArray + childArray。
 * 点击监听和不可点选项在弹窗显示后仍可修改，弹窗每次点击时读取。
 */
public class KindsOfPickViewBuilder {
    /**
     * Any value passed to setChoiceMode other than CHOICE_MULTIPLE or CHOICE_GROUP is handled by
     * the picker like CHOICE_SINGLE.
     */
    public static final int CHOICE_SINGLE = 1;
    public static final int CHOICE_MULTIPLE = 2;
    public static final int CHOICE_GROUP = 3;

    private final Context context;
    private int choiceMode = CHOICE_SINGLE;
    private List<String> itemList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    /**
     * -1 matches no list position, so by default no item clears the others.
     */
    private int cancelAllPosition = -1;
    private String[] groupArray = new String[0];
    /**
     * Empty by default, so group mode with no arrays set shows an empty list.
     */
    private String[][] childArray = new String[0][];
    /**
     * null means nothing is preselected; the same holds for defaultMulti and defaultGroup.
     */
    private Integer defaultSingle;
    private List<Integer> defaultMulti;
    private SparseArray<Integer> defaultGroup;
    private int[] notClickableArray = new int[0];
    private OnOptionSelectSingleListener singleListener;
    private OnOptionSelectMultipleListener multipleListener;
    private OnOptionGroupSelectListener groupListener;
    private OnItemClickListener itemClickListener;

    public KindsOfPickViewBuilder(Context context) {
        this.context = context;
    }

    public KindsOfPickViewBuilder setChoiceMode(int choiceMode) {
        this.choiceMode = choiceMode;
        return this;
    }

    public KindsOfPickViewBuilder setItemList(List<String> itemList) {
        // Copied, so later changes to the caller's list do not reach the builder.
        this.itemList = new ArrayList<>(itemList);
        return this;
    }

    public KindsOfPickViewBuilder setTitleList(List<String> titleList) {
        this.titleList = new ArrayList<>(titleList);
        return this;
    }

    /**
     * 选中这一项时取消其它项，选其它项时取消它（如“无以上症状”）
     */
    public KindsOfPickViewBuilder setCancelAllPosition(int position) {
        this.cancelAllPosition = position;
        return this;
    }

    public KindsOfPickViewBuilder setGroupArray(String[] groupArray) {
        // Stored by reference; childArray needs at least one row for each entry here.
        this.groupArray = groupArray;
        return this;
    }

    public KindsOfPickViewBuilder setChildArray(String[][] childArray) {
        this.childArray = childArray;
        return this;
    }

    public KindsOfPickViewBuilder setSinglePickListener(OnOptionSelectSingleListener listener) {
        this.singleListener = listener;
        return this;
    }

    public KindsOfPickViewBuilder setMultipleListener(OnOptionSelectMultipleListener listener) {
        this.multipleListener = listener;
        return this;
    }

    public KindsOfPickViewBuilder setOnOptionSelectGroupListener(OnOptionGroupSelectListener listener) {
        this.groupListener = listener;
        return this;
    }

    /**
     * Used only when the mode is neither multiple nor group.
     */
    public KindsOfPickViewBuilder setDefaultSelectOnSingle(Integer position) {
        this.defaultSingle = position;
        return this;
    }

    public KindsOfPickViewBuilder setDefaultSelectOnMulti(List<Integer> positions) {
        this.defaultMulti = positions;
        return this;
    }

    /**
     * Maps group position to child position; the picker copies these entries at construction.
     */
    public KindsOfPickViewBuilder setDefaultSelectOnGroup(SparseArray<Integer> selections) {
        this.defaultGroup = selections;
        return this;
    }

    public KindsOfPickViewBuilder setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    /**
     * 复杂模式（KindsOfPickerView.setIsComplex）下不能点选的位置
     */
    public KindsOfPickViewBuilder setNotClickableArray(int[] positions) {
        this.notClickableArray = positions;
        return this;
    }

    /**
     * Each call builds a new picker from the builder's current state; the settings read at
     * construction stay fixed for that picker.
     */
    public KindsOfPickerView build() {
        return new KindsOfPickerView(context, this);
    }

    public int getChoiceMode() {
        return choiceMode;
    }

    public List<String> getItemList() {
        return itemList;
    }

    public List<String> getTitleList() {
        return titleList;
    }

    public int getCancelAllPosition() {
        return cancelAllPosition;
    }

    public String[] getGroupArray() {
        return groupArray;
    }

    public String[][] getChildArray() {
        return childArray;
    }

    public Integer getDefaultSingle() {
        return defaultSingle;
    }

    public List<Integer> getDefaultMulti() {
        return defaultMulti;
    }

    public SparseArray<Integer> getDefaultGroup() {
        return defaultGroup;
    }

    /**
     * Never null unless null is passed to setNotClickableArray; the picker loops over it only
     * while complex mode is on.
     */
    public int[] getNotClickableArray() {
        return notClickableArray;
    }

    public OnOptionSelectSingleListener getSingleListener() {
        return singleListener;
    }

    public OnOptionSelectMultipleListener getMultipleListener() {
        return multipleListener;
    }

    public OnOptionGroupSelectListener getGroupListener() {
        return groupListener;
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }
}
