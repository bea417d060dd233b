/*
 * Holds per-position strategy tables in two lists that StrategyStore stores and reads back as one
 * JSON object: primary tables are searched first, then secondary. Each table names an ad space and
 * lists its sources with priorities. fastjson writes and reads these fields through the getters
 * and setters, so renaming them changes the stored format.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 广告位策略配置。
 * primaryTables：宿主通过 AdStrategyManager.saveStrategy 保存的策略表，查找时优先；
 * secondaryTables：从拉取到的策略文件转换后更新的策略表（AdStrategyManager.fetchAndCache）。
 */
public class StrategyConfig {

    /**
     * Both lists start empty, so a new config can be searched and appended to without null checks.
     */
    private ArrayList<StrategyTable> primaryTables = new ArrayList<>();

    private ArrayList<StrategyTable> secondaryTables = new ArrayList<>();

    public ArrayList<StrategyTable> getPrimaryTables() {
        return primaryTables;
    }

    public void setPrimaryTables(ArrayList<StrategyTable> primaryTables) {
        this.primaryTables = primaryTables;
    }

    public ArrayList<StrategyTable> getSecondaryTables() {
        return secondaryTables;
    }

    public void setSecondaryTables(ArrayList<StrategyTable> secondaryTables) {
        this.secondaryTables = secondaryTables;
    }

    /**
     * 一个广告位的策略表：表 id、广告位与按优先级排列的广告源。
     */
    public static class StrategyTable {

        private String tableId;

        private String adSpace;

        /**
         * null until set; StrategyConverter sets it on every table it builds.
         */
        private ArrayList<StrategyItem> items;

        public String getTableId() {
            return tableId;
        }

        public void setTableId(String tableId) {
            this.tableId = tableId;
        }

        public String getAdSpace() {
            return adSpace;
        }

        public void setAdSpace(String adSpace) {
            this.adSpace = adSpace;
        }

        public ArrayList<StrategyItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<StrategyItem> items) {
            this.items = items;
        }
    }

    /**
     * 策略项：广告源及其优先级。
     */
    public static class StrategyItem {

        public String source;

        public int priority;
    }
}
