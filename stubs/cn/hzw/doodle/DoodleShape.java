// Stand-in for Doodle's DoodleShape (cn.hzw.doodle): the shapes the code uses.
package cn.hzw.doodle;

public enum DoodleShape {
    HAND_WRITE
}
