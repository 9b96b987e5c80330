package com.obbetia.work.ui.operation.bean;

/**
 * 描述：统计数据
 */
public class OperationOrderCountBean {

    /**
     * 工单统计
     */
    public WoStats woStats;
    /***
     * 巡检统计
     */
    public PatrolStats patrolStats;
    /**
     * 交接统计
     */
    public OrderCountResDTO orderCountResDTO;
    /**
     * 电站统计相关
     */
    public PowerStats powerStats;

    /**
     * 电站统计相关
     */
    public static class PowerStats {
        /**
         * Any of the four stats groups may be missing and stay null; every count inside defaults
         * to 0.
         */
        public int onLineNum;//在线电站
        public int offLineNum;//下线电站
        public int faultNum;//故障电站
        public int normalNum;//正常电站
    }

    /**
     * 工单统计
     */
    public static class WoStats {
        /**
         * Fine totals are doubles, so sums can carry binary rounding and should be formatted for
         * display.
         */
        public double fineAmountSum;//所有未提交巡检单总罚金;
        public int newWoStatistic;//本月新增工单
        public int solveWoStatistic;//本月已处理工单
        public int overSevenDayStatistic;//7天未处理工单
        public int overThirtyDayStatistic;//30天未处理工单
        public int unSolveWoStatistic;//累计未处理工单
        public int noSubmitSum;//所有未提交巡检单数量
        /**
         * handleDaySum has no description; it is an int like its neighbours.
         */
        public int handleDaySum;

    }

    /**
     * 巡检统计
     */
    public static class PatrolStats {
        public int alreadyPatrolNum;//已检查数量（已完成）;
        public int notPatrolNum;//未检查数量（未完成）;
        public int overduePatrolNum;//巡检逾期数（过期的）
        public int overdueSurplusNum;//巡检即将逾期数（剩余2天以内的（小于等于））
        public double patrolFineAmountSum;//巡检罚金
    }

    /**
     * 交接统计
     */
    public static class OrderCountResDTO {
        public int checkOrderCount;//核查单
        public int handoverAcceptCount;//交接单
        public int patrolOrderCount;//巡检单
        public int claimOrderCount;//索赔单
        public int workOrderCount;//工单
    }

}
