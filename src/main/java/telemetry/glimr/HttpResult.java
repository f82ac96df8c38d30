package telemetry.glimr;

/**
 * Simple data object that is used to unpack HTTP result as server response.
 */
public final class HttpResult {

  public final Object result;

  /**
   * PostRequestTask stores this only under status 200, wrapping the parsed ServerResponse.
   */
  public HttpResult(Object result) {
    this.result = result;
  }
}
