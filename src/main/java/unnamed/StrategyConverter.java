/*
 * Flattens an AdAutoStrategy message into one StrategyTable, adding the items of every table in
 * message order with no sorting or de-duplication; no table id is set.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;

/**
 * 把策略文件中的 AdAutoStrategy 转成一个策略表：广告位取自文件中的表，各表的策略项依次合并。
 */
public final class StrategyConverter {

    private StrategyConverter() {
    }

    public static StrategyConfig.StrategyTable convert(AdAutoStrategyProto.AdAutoStrategy strategy) {
        StrategyConfig.StrategyTable table = new StrategyConfig.StrategyTable();
        ArrayList<StrategyConfig.StrategyItem> items = new ArrayList<>();
        for (AdAutoStrategyProto.AdAutoStrategyTable t : strategy.getAdAutoStrategyTablesList()) {
            // Only the first table's ad space is kept: tables for A then B give one table for A
            // that holds both tables' items. With no tables, adSpace stays null and items is
            // empty.
            if (table.getAdSpace() == null) {
                table.setAdSpace(t.getAdSpace());
            }
            for (AdAutoStrategyProto.AdAutoStrategyItem pi : t.getItemsList()) {
                StrategyConfig.StrategyItem item = new StrategyConfig.StrategyItem();
                item.source = pi.getSource();
                item.priority = pi.getPriority();
                items.add(item);
            }
        }
        table.setItems(items);
        return table;
    }
}
