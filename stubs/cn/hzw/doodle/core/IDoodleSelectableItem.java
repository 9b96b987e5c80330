// Stand-in for Doodle's IDoodleSelectableItem (cn.hzw.doodle.core): an item on the board that can be selected.
package cn.hzw.doodle.core;

public interface IDoodleSelectableItem {
    IDoodlePen getPen();

    IDoodleColor getColor();

    float getSize();

    void setSelected(boolean selected);

    void addItemListener(IDoodleItemListener listener);

    void removeItemListener(IDoodleItemListener listener);
}
