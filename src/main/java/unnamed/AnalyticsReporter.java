/*
 * Builds small JSON payloads from int arguments, plus the AppContext user id when one is set, and
 * passes each payload with a decoded string to RandomIdGenerator.reportEvent. Each report method
 * times itself and prints the elapsed milliseconds only past a fixed threshold. The report methods
 * keep no fields of their own, and the nested interfaces only hold constants.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsReporter {

    /**
     * Each key is decoded once, when the interface is initialized on first access to one of its
     * fields, not on every read.
     */
    public interface KeyTable {
        String keyOne = StringDecoder.decode("");
        String timestampKey = StringDecoder.decode("");
        String keyThree = StringDecoder.decode("");
        String keyFour = StringDecoder.decode("");
    }

    public interface SessionKeys {
        String keyOne = StringDecoder.decode("");
        String sessionKey = StringDecoder.decode("");
    }

    public interface StateCodes {
        int STATE_SECOND = 2;
        int STATE_FIRST = 1;
    }

    public interface LevelCodes {
        int LEVEL_TWO = 2;
        int LEVEL_ONE = 1;
        int LEVEL_FOUR = 4;
        int LEVEL_THREE = 3;
    }

    /**
     * The values cover 1 through 6 with no gaps, even though they are declared out of order.
     */
    public interface CodeTable {
        int CODE_TWO = 2;
        int CODE_ONE = 1;
        int CODE_FOUR = 4;
        int CODE_FIVE = 5;
        int CODE_THREE = 3;
        int CODE_SIX = 6;
    }
    
    public static void reportIntPair(int first, int second) {
        long start = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            // second goes in before first; if the two decoded keys are equal, the later put
            // replaces the earlier and only first remains.
            jsonObject.put(StringDecoder.decode(""), second);
            jsonObject.put(StringDecoder.decode(""), first);
        } catch (JSONException e) {
            // A failed put is only printed, so the report below still goes out with whatever keys
            // were added before the failure.
            e.printStackTrace();
        }
        RandomIdGenerator.reportEvent(StringDecoder.decode(""), jsonObject);

        long end = System.currentTimeMillis();
        // The elapsed time is printed only above this threshold
        if((end-start) > 1717165734044L){
            System.out.println( (end-start)+ "");
        }
    }

    /**
     * Builds the same two-key payload as reportIntPair, in the same put order, and reports it the
     * same way.
     */
    public static void reportPair(int first, int second) {
        long start = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), second);
            jsonObject.put(StringDecoder.decode(""), first);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RandomIdGenerator.reportEvent(StringDecoder.decode(""), jsonObject);

        long end = System.currentTimeMillis();
        if((end-start) > 1717165734044L){
            System.out.println( (end-start)+ "");
        }
    }

    public static void reportCode(int code) {

        long start = System.currentTimeMillis();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), code);

            // TextUtils.isEmpty is true for null and for zero length, so the user id entry is
            // added only when the id has at least one character.
            if(!TextUtils.isEmpty(AppContext.getInstance().getUserId())) {
                jsonObject.put(StringDecoder.decode(""), AppContext.getInstance().getUserId());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RandomIdGenerator.reportEvent(StringDecoder.decode(""), jsonObject);

        long end = System.currentTimeMillis();
        // Both times come from the wall clock, so a clock change during the call can make the
        // difference negative, and a negative value never prints.
        if((end-start) > 1717165734044L){
            System.out.println( (end-start)+ "" );
        }

    }
}
