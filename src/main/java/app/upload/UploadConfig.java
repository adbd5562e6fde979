package app.upload;

import app.net.ApiConfig;
import app.ui.UrlHelper;

/**
 * Both the bucket lookup and each credential refresh request STS_TOKEN_URL.
 */
public class UploadConfig extends UrlHelper {

  /**
   * The API to get a STS token of Aliyun OSS
   */
  public static final String STS_TOKEN_URL = ApiConfig.BASE_URL + "/v1/upload/sts-token";
}
