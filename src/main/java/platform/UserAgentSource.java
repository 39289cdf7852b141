package platform;

/** Gives the current user agent string. */
public interface UserAgentSource {
  String getUserAgent();
}
