/*
 * Copies the position, session id and stgId of a protobuf config response into a new
 * PositionConfigBean.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.pb.AdConfigProto;

/**
 * 把 protobuf 配置应答转换为 {@link PositionConfigBean}
 */
public final class ResponseMapper {

    private ResponseMapper() {
    }

    public static PositionConfigBean mapResponse(AdConfigProto.AdConfigResp response) {
        PositionConfigBean bean = new PositionConfigBean();
        bean.positionId = response.getPosition();
        bean.sessionId = response.getSessionId();
        bean.stgId = response.getStgId();
        return bean;
    }
}
