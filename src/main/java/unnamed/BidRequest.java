/*
 * JSON bid request body. Its public field names become JSON keys, and nested static classes give
 * the object structure. Nothing is checked; unset objects stay null and unset ints stay 0.
 */
package unnamed;

import java.util.ArrayList;

/**
 * JSON 竞价请求体
 */
public class BidRequest {

    public String id;
    /**
     * One entry per ad slot being bid on.
     */
    public ArrayList<Imp> imps;
    public App app;
    public DeviceInfoBean device;
    public Ext ext;

    public static class Imp {
        public String id;
        public String bidFloorCur;
        public Video video;
        public String tagId;

        public static class Video {
            /**
             * Height and width as ints. They stay 0 if unset.
             */
            public int h;
            public int w;
        }
    }

    public static class App {
        public String id;
        public String bundle;
        public String name;
    }

    public static class DeviceInfoBean {
        public String ua;
        public int h;
        public int w;
        public int connectionType;
        /**
         * DeviceInfo.getIfa supplies an OAID value of the kind stored here.
         */
        public String ifa;
        public String hashedIfa;
        public String bidToken;
        public DeviceOs deviceOs;
        public String make;
        public String model;
        public String os;
        public String osv;
        public String deviceType;
        public String language;
        public DeviceExt ext;

        public static class DeviceOs {
            public String name;
        }

        public static class DeviceExt {
            /**
             * The OAID and Android ID sit under the device's ext object, separate from ifa above.
             */
            public String oaid;
            public String androidId;
        }
    }

    public static class Ext {
        public String buyerId;
        public boolean wxInstalled;
        public String opensdkVer;
        public String sdkInfo;
    }
}
