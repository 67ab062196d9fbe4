/*
 * Shows a bottom-anchored dialog for picking from a list built by KindsOfPickViewBuilder. The
 * constructor sets up either the plain list (single and multiple modes) or the expandable list
 * (group mode), according to the builder's choice mode. Clicks update selected or groupSelected
 * and redraw through the adapter. onSure hands the current selection to the listener that matches
 * the mode and closes the dialog, while cancel closes it without reporting. Defaults are read from
 * the builder once at construction; the item click listener and the non-clickable positions are
 * read again on every click.
 */
package com.jalsatra.common.view.pickview;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;

import com.jalsatra.common.databinding.ItemChilderBinding;
import com.jalsatra.common.databinding.ItemGroupBinding;
import com.jalsatra.common.databinding.ItemPickViewBinding;
import com.jalsatra.common.databinding.ItemPickViewTagBinding;
import com.jalsatra.common.databinding.LayoutKindPickViewBinding;
import com.jalsatra.common.view.pickview.builder.KindsOfPickViewBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 底部选择弹窗（layout_kind_pick_view）：单选、多选或分组单选，点“确定”后把选择交给 builder 的监听并关闭。
 */
public class KindsOfPickerView {
    private final KindsOfPickViewBuilder builder;
    private final Dialog dialog;
    private final LayoutKindPickViewBinding binding;
    //单选/多选：选中的位置
    private final Set<Integer> selected = new TreeSet<>();
    //分组单选：组 → 组内位置
    private final SparseArray<Integer> groupSelected = new SparseArray<>();
    /**
     * Off by default, so notClickableArray has no effect until setIsComplex(true) is called.
     */
    private boolean isComplex;
    private BaseAdapter itemAdapter;
    private BaseExpandableListAdapter groupAdapter;

    public KindsOfPickerView(Context context, KindsOfPickViewBuilder builder) {
        this.builder = builder;
        binding = LayoutKindPickViewBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // Full width at the bottom of the screen, with the height taken from the content.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.tvPickViewCancel.setOnClickListener(v -> dismiss());
        binding.tvPickViewSure.setOnClickListener(v -> onSure());
        // The mode decides once which list is set up; the other list stays hidden.
        if (builder.getChoiceMode() == KindsOfPickViewBuilder.CHOICE_GROUP) {
            initGroups();
        } else {
            initItems();
        }
    }

    /**
     * 复杂模式：builder 的 notClickableArray 里的位置不能点选
     */
    public void setIsComplex(boolean complex) {
        this.isComplex = complex;
        // itemAdapter is null in group mode, which this flag does not affect.
        if (itemAdapter != null) {
            itemAdapter.notifyDataSetChanged();
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private void initItems() {
        binding.exListView.setVisibility(View.GONE);
        binding.lvKindOfPickView.setVisibility(View.VISIBLE);
        if (builder.getChoiceMode() == KindsOfPickViewBuilder.CHOICE_MULTIPLE) {
            if (builder.getDefaultMulti() != null) {
                // Defaults are added as given, without being checked against the list size or the
                // title rows.
                selected.addAll(builder.getDefaultMulti());
            }
        } else if (builder.getDefaultSingle() != null) {
            selected.add(builder.getDefaultSingle());
        }
        List<String> items = builder.getItemList();
        itemAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public int getViewTypeCount() {
                // Two row types keep title rows and item rows apart when the list reuses rows.
                return 2;
            }

            @Override
            public int getItemViewType(int position) {
                return isTitle(position) ? 0 : 1;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                if (isTitle(position)) {
                    ItemPickViewTagBinding tag = ItemPickViewTagBinding.inflate(inflater, parent, false);
                    tag.tvPickViewTag.setText(items.get(position));
                    return tag.getRoot();
                }
                ItemPickViewBinding item = ItemPickViewBinding.inflate(inflater, parent, false);
                item.tvPickItemName.setText(items.get(position));
                item.ivPickSelect.setVisibility(selected.contains(position) ? View.VISIBLE : View.INVISIBLE);
                // Non-clickable rows are only dimmed here; onItemClick is what ignores taps on
                // them.
                item.getRoot().setAlpha(isNotClickable(position) ? 0.4f : 1f);
                return item.getRoot();
            }
        };
        binding.lvKindOfPickView.setAdapter(itemAdapter);
        binding.lvKindOfPickView.setOnItemClickListener((parent, view, position, id) -> onItemClick(position));
    }

    private boolean isTitle(int position) {
        // A row counts as a title when its text appears in titleList, so any item whose text
        // equals a title is also treated as a title.
        return builder.getTitleList().contains(builder.getItemList().get(position));
    }

    private boolean isNotClickable(int position) {
        if (!isComplex) {
            return false;
        }
        // Read from the builder on each call, so a new array set after the dialog is shown applies
        // from the next click.
        for (int p : builder.getNotClickableArray()) {
            if (p == position) {
                return true;
            }
        }
        return false;
    }

    private void onItemClick(int position) {
        if (isTitle(position) || isNotClickable(position)) {
            return;
        }
        // Multiple mode toggles the tapped item. With cancelAll 5 and {1, 2} chosen, tapping 5
        // gives {5}, and tapping 3 after that gives {3}; tapping 5 again while it is chosen just
        // removes it. With the default -1, nothing extra is removed.
        if (builder.getChoiceMode() == KindsOfPickViewBuilder.CHOICE_MULTIPLE) {
            if (selected.contains(position)) {
                selected.remove(position);
            } else {
                int cancelAll = builder.getCancelAllPosition();
                if (position == cancelAll) {
                    selected.clear();
                } else {
                    selected.remove(cancelAll);
                }
                selected.add(position);
            }
        } else {
            // Any other mode replaces the single choice.
            selected.clear();
            selected.add(position);
        }
        if (builder.getItemClickListener() != null) {
            // Called after the selection is updated, and only for taps that were not ignored.
            builder.getItemClickListener().onItemClick(position);
        }
        itemAdapter.notifyDataSetChanged();
    }

    private void initGroups() {
        binding.lvKindOfPickView.setVisibility(View.GONE);
        binding.exListView.setVisibility(View.VISIBLE);
        // Copied entry by entry, so later clicks do not change the builder's defaults map.
        SparseArray<Integer> defaults = builder.getDefaultGroup();
        if (defaults != null) {
            for (int i = 0; i < defaults.size(); i++) {
                groupSelected.put(defaults.keyAt(i), defaults.valueAt(i));
            }
        }
        String[] groups = builder.getGroupArray();
        String[][] children = builder.getChildArray();
        groupAdapter = new BaseExpandableListAdapter() {
            @Override
            public int getGroupCount() {
                return groups.length;
            }

            @Override
            public int getChildrenCount(int groupPosition) {
                // childArray needs a row for every group, or this index fails.
                return children[groupPosition].length;
            }

            @Override
            public Object getGroup(int groupPosition) {
                return groups[groupPosition];
            }

            @Override
            public Object getChild(int groupPosition, int childPosition) {
                return children[groupPosition][childPosition];
            }

            @Override
            public long getGroupId(int groupPosition) {
                return groupPosition;
            }

            @Override
            public long getChildId(int groupPosition, int childPosition) {
                return childPosition;
            }

            @Override
            public boolean hasStableIds() {
                return false;
            }

            @Override
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                ItemGroupBinding group = ItemGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                group.tvExGroupTitle.setText(groups[groupPosition]);
                return group.getRoot();
            }

            @Override
            public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                ItemChilderBinding child = ItemChilderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                child.tvExChildName.setText(children[groupPosition][childPosition]);
                Integer chosen = groupSelected.get(groupPosition);
                // Only the child stored for this group shows the tick.
                child.ivPickSelect.setVisibility(chosen != null && chosen == childPosition ? View.VISIBLE : View.INVISIBLE);
                return child.getRoot();
            }

            @Override
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                return true;
            }
        };
        binding.exListView.setAdapter(groupAdapter);
        // All groups are expanded once the adapter is set, and the group click listener below
        // keeps them open.
        for (int i = 0; i < groups.length; i++) {
            binding.exListView.expandGroup(i);
        }
        // 组标题不收起
        binding.exListView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        binding.exListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // Replaces any earlier pick in the same group.
            groupSelected.put(groupPosition, childPosition);
            groupAdapter.notifyDataSetChanged();
            return true;
        });
    }

    private void onSure() {
        int mode = builder.getChoiceMode();
        if (mode == KindsOfPickViewBuilder.CHOICE_GROUP) {
            if (builder.getGroupListener() != null) {
                // A copy is passed, so later clicks in a reshown dialog do not change the map the
                // listener received.
                SparseArray<Integer> result = new SparseArray<>();
                for (int i = 0; i < groupSelected.size(); i++) {
                    result.put(groupSelected.keyAt(i), groupSelected.valueAt(i));
                }
                builder.getGroupListener().onOptionsSelectGroup(result);
            }
        } else if (mode == KindsOfPickViewBuilder.CHOICE_MULTIPLE) {
            if (builder.getMultipleListener() != null) {
                List<Integer> result = new ArrayList<>(selected);
                // The list is in ascending order, which matches the TreeSet's own iteration order.
                Collections.sort(result);
                builder.getMultipleListener().onOptionsSelectMultiple(result);
            }
        } else if (!selected.isEmpty() && builder.getSingleListener() != null) {
            builder.getSingleListener().onOptionsSelectSingle(selected.iterator().next());
        }
        // Closes the dialog in every mode, even when no listener is set.
        dismiss();
    }
}
