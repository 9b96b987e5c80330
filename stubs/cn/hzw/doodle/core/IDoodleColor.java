// Stand-in for Doodle's IDoodleColor (cn.hzw.doodle.core): the colour an item is drawn in.
package cn.hzw.doodle.core;

public interface IDoodleColor {
    int getColor();
}
