// Stand-in for Doodle's DoodlePen (cn.hzw.doodle): the pens the code uses.
package cn.hzw.doodle;

import cn.hzw.doodle.core.IDoodlePen;

public enum DoodlePen implements IDoodlePen {
    BRUSH, TEXT
}
