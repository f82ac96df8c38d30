package telemetry.glimr;

/**
 * Data object which is used when performing http requests in background tasks.
 */
public final class RequestData {
  public final Object body;
  public final String url;

  /**
   * The body is serialized to JSON as given; a null body is posted as JSON null.
   */
  public RequestData(DeviceInfoCollector body, String url) {
    this.body = body;
    this.url = url;
  }
}
