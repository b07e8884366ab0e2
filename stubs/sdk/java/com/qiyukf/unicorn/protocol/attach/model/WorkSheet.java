/*
 * Stand-in for the NetEase Qiyu (Unicorn) SDK: a user's work sheets (support tickets) as the
 * service reports them.
 */
package com.qiyukf.unicorn.protocol.attach.model;

public class WorkSheet {

    public static class WorkSheetItem {

        private final long id;
        private final String title;
        private final String stateName;
        private final int stateCode;
        private final long time;
        private final int urge;

        public WorkSheetItem(long id, String title, String stateName, int stateCode, long time, int urge) {
            this.id = id;
            this.title = title;
            this.stateName = stateName;
            this.stateCode = stateCode;
            this.time = time;
            this.urge = urge;
        }

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getStateName() {
            return stateName;
        }

        public int getStateCode() {
            return stateCode;
        }

        public long getTime() {
            return time;
        }

        /** 1 when the sheet is marked as urged (the list shows a badge). */
        public int getUrge() {
            return urge;
        }
    }
}
