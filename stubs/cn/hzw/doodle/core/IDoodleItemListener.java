// Stand-in for Doodle's IDoodleItemListener (cn.hzw.doodle.core): told when an item's property changes.
package cn.hzw.doodle.core;

public interface IDoodleItemListener {
    void onPropertyChanged(int property);
}
