/*
 * Wraps a response made of a string code, a msg and one DataBean of slab data. DataBean mixes
 * public fields, which are read and written directly, with private board fields that are reached
 * only through the accessors.
 */
package com.obbetia.work.ui.order.bean;

import java.util.List;

public class HouseTopSlabBean {

    /**
     * The code is held as a String, not a number.
     */
    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * boardType is public and also has a getter and setter, so it can be changed either way.
         */
        public int boardType;
        public int cooperateCompanyType;


        /**
         * These guid strings are public fields with no accessors.
         */
        public String shGuid;
        public String orderGuid;
        public String srGuid;
        public String guid;


        /**
         * These four board values are Strings and can only be reached through the getters and
         * setters below.
         */
        private String boardDistance;
        private String boardDistancePic;
        private String boardThickness;
        private String boardPic;

        public String verifyRemark;
        public String vrcStr;

        /**
         * This is a list of picture strings and is null when nothing sets it.
         */
        public List<String> interiorStructurePics;

        public int getBoardType() {
            return boardType;
        }

        public void setBoardType(int boardType) {
            this.boardType = boardType;
        }

        public String getBoardThickness() {
            return boardThickness;
        }

        public void setBoardThickness(String boardThickness) {
            this.boardThickness = boardThickness;
        }

        public String getBoardPic() {
            return boardPic;
        }

        public void setBoardPic(String boardPic) {
            this.boardPic = boardPic;
        }

        public String getBoardDistance() {
            return boardDistance;
        }

        public void setBoardDistance(String boardDistance) {
            this.boardDistance = boardDistance;
        }

        public String getBoardDistancePic() {
            return boardDistancePic;
        }

        public void setBoardDistancePic(String boardDistancePic) {
            this.boardDistancePic = boardDistancePic;
        }
    }
}
