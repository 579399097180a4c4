/*
 * Holds the parsed reply of the weekly ranking. data carries the user's own total, the number of
 * invitations and whether the user is ranked. It also carries the user's own entry with rank,
 * points and avatar address, and the ranking list, whose entries hold rank, points, name, user
 * type and avatar address. The field names must match the reply's keys as they stand.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

/**
 * Weekly integral ranking: the user's own total and rank and the ranking list.
 * ownInTop10 is "1" when the user is inside the ranking.
 */
public class IntegralListResponse {

    private String code;
    private IntegralListData data;

    public String getCode() {
        return code;
    }

    public IntegralListData getData() {
        return data;
    }

    public static class IntegralListData {

        private String ownTotalIntegral;
        /**
         * Unlike the other values this is an int, so if the reply leaves it out it keeps the Java
         * default of 0.
         */
        private int inviteAmount;
        private OwnIntegral ownIntegral;
        /**
         * Compare this as text, as in "1".equals(getOwnInTop10()), which gives false when the
         * value is absent.
         */
        private String ownInTop10;
        private List<IntegralListItem> integralRankingList;

        public String getOwnTotalIntegral() {
            return ownTotalIntegral;
        }

        public int getInviteAmount() {
            return inviteAmount;
        }

        public OwnIntegral getOwnIntegral() {
            return ownIntegral;
        }

        public String getOwnInTop10() {
            return ownInTop10;
        }

        public List<IntegralListItem> getIntegralRankingList() {
            return integralRankingList;
        }

        public static class IntegralListItem {

            private String avoteUrl;
            private String integral;
            /**
             * Ranks and points are strings. Compare them only after Integer.parseInt, since as
             * text "10" sorts before "9".
             */
            private String rank;
            private String userName;
            private String userType;

            public String getAvoteUrl() {
                return avoteUrl;
            }

            public String getIntegral() {
                return integral;
            }

            public String getRank() {
                return rank;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserType() {
                return userType;
            }
        }

        public static class OwnIntegral {

            private String avoteUrl;
            private String integral;
            private String needInvitationUser;
            private String rank;
            private String userType;

            public String getAvoteUrl() {
                return avoteUrl;
            }

            public String getIntegral() {
                return integral;
            }

            public String getNeedInvitationUser() {
                return needInvitationUser;
            }

            public String getRank() {
                return rank;
            }

            public String getUserType() {
                return userType;
            }
        }
    }
}
