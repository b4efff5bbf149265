// Stand-in for the Gemius stream SDK's player description (com.gemius.sdk.stream.PlayerData; the SDK is not served).
package com.gemius.sdk.stream;

public class PlayerData extends ContentData {
}
