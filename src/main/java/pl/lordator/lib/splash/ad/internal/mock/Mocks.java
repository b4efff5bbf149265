/*
 * Supplies fixed test data: createValidMockBeen parses an embedded splash-ad JSON document through
 * AdItemMapper.adItemFromResponseString into an AdItem, and createJsonUrl returns a constant
 * ad-response URL.
 */
package pl.lordator.lib.splash.ad.internal.mock;

import pl.lordator.lib.splash.ad.internal.bean.AdItem;
import pl.lordator.lib.splash.ad.internal.bean.AdItemMapper;

public class Mocks {

    public static AdItem createValidMockBeen() {
        // The payload nests every field under a single splash object, with time, ver, width and
        // height as numbers and the rest as strings; the mapper receives it exactly as written,
        // surrounding whitespace included.
        String json= "  {\n" +
                "    \"splash\": {\n" +
                "      \"image\": \"http://images.cdn.example/images/mastt/Mzk7MDA_/82e9285ae05da9aa936083535d5dd603.png\",\n" +
                "      \"time\": 5,\n" +
                "      \"audit\": \"http://ads.portal.example/eclk/fa4,125202,255119/view?1456399787\",\n" +
                "      \"click\": \"http://ads.portal.example/adclick/CID=125202/CCID=255119/CT=str/URL=http://mobile.portal.example\",\n" +
                "      \"txt\": \"Partner aplikacji\",\n" +
                "      \"ver\": 1234567,\n" +
                "      \"width\": 100,\n" +
                "      \"audit2\": \"http://clicks.portal.example/clk,5450,16749/view/\",\n" +
                "      \"height\": 100\n" +
                "    }\n" +
                "  }";
        AdItem item = AdItemMapper.adItemFromResponseString(json);
        return item;
    }

    public static String createJsonUrl(){
        return "http://ads.portal.example/_s/csr-005/app_site/exclusive:app_area/slots=splash/csr.json";
    }
}
