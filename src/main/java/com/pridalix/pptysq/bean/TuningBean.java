/*
 * The row model for the tuning list: a fixed name and description, plus a selected flag that the
 * tuner screen's click handler rewrites.
 */
package com.pridalix.pptysq.bean;

/**
 * An entry of the tuner's tuning list.
 */
public class TuningBean {
    private final String name;
    private final String content;
    private boolean selected;

    public TuningBean(String name, String content, boolean selected) {
        this.name = name;
        this.content = content;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Only this flag changes after construction. When one row is chosen, the tuner screen clears
     * it on every other row.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
