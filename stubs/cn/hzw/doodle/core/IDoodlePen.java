// Stand-in for Doodle's IDoodlePen (cn.hzw.doodle.core): a drawing tool.
package cn.hzw.doodle.core;

public interface IDoodlePen {
}
