/*
 * JSON-shaped holder: a timeout plus groups of keyed entries, each with an enabled flag and a
 * value.
 */
package unnamed;

import java.util.List;

/**
 * 广告全局配置：预加载超时与按分组、广告源配置的缓存时长（秒）。
 */
public class AdConfig {

    public int timeout;

    public List<Group> groups;

    public static class Group {
        public String key;
        public List<Entry> entries;
    }

    public static class Entry {
        public String key;
        public boolean enabled;
        /**
         * Boxed, so a value missing from the input stays null.
         */
        public Integer value;
    }
}
