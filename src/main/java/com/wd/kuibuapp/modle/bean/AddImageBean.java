/*
 * Wraps nine file strings two levels deep, reached as getData().getMsg().getFileN(); each level
 * can be null when absent.
 */
package com.wd.kuibuapp.modle.bean;

public class AddImageBean {
    /**
     * A null data leaves getMsg unreachable, so it has to be checked before going deeper.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public MsgBean msg;

        public MsgBean getMsg() {
            return msg;
        }

        /**
         * Nine fixed slots rather than a list, so a tenth file has no place and unused slots stay
         * null.
         */
        public static class MsgBean {
            public String file1;
            public String file2;
            public String file3;
            public String file4;
            public String file5;
            public String file6;
            public String file7;
            public String file8;
            public String file9;

            /**
             * Each getter returns only its own slot; there is no indexed access across file1 to
             * file9.
             */
            public String getFile1() {
                return file1;
            }

            public String getFile2() {
                return file2;
            }

            public String getFile3() {
                return file3;
            }

            public String getFile4() {
                return file4;
            }

            public String getFile5() {
                return file5;
            }

            public String getFile6() {
                return file6;
            }

            public String getFile7() {
                return file7;
            }

            public String getFile8() {
                return file8;
            }

            public String getFile9() {
                return file9;
            }
        }
    }
}
