// Stand-in for Doodle's IDoodle (cn.hzw.doodle.core): the drawing board as seen by items and listeners.
package cn.hzw.doodle.core;

public interface IDoodle {
    IDoodlePen getPen();
}
