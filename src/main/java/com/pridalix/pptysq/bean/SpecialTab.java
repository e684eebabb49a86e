/*
 * A bottom-bar tab view built on the tab strip library's item base. It inflates an icon-and-title
 * layout into itself and keeps two icons and two text colours. Whenever the checked state, the
 * icons or a colour changes, it redraws the icon and title colour from the current checked flag.
 */
package com.pridalix.pptysq.bean;

import android.content.Context;
import android.view.LayoutInflater;

import com.pridalix.pptysq.databinding.SpecialTabBinding;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * A bottom bar tab: icon over title; checking it swaps to the checked icon and title colour.
 */
public class SpecialTab extends BaseTabItem {
    private final SpecialTabBinding binding;
    /**
     * Until initialize and the colour setters run, these stay 0: the icon is cleared and the text
     * colour is 0, which is fully transparent.
     */
    private int defaultIcon;
    private int checkedIcon;
    private int defaultTextColor;
    private int checkedTextColor;
    private boolean checked;

    public SpecialTab(Context context) {
        super(context);
        // Passing true for attach-to-parent adds the inflated layout as this tab's child.
        binding = SpecialTabBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void initialize(int icon, int checkedIcon, String title) {
        this.defaultIcon = icon;
        this.checkedIcon = checkedIcon;
        binding.title.setText(title);
        // Reapplying the remembered checked state means initialize and the colour setters can be
        // called in any order, before or after checking, and the tab still shows the right icon
        // and colour.
        setChecked(checked);
    }

    public void setTextDefaultColor(int color) {
        defaultTextColor = color;
        setChecked(checked);
    }

    public void setTextCheckedColor(int color) {
        checkedTextColor = color;
        setChecked(checked);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        binding.icon.setImageResource(checked ? checkedIcon : defaultIcon);
        binding.title.setTextColor(checked ? checkedTextColor : defaultTextColor);
    }
}
