// Stand-in for the Gemius stream SDK's ad metadata (com.gemius.sdk.stream.AdData; the SDK is not served).
package com.gemius.sdk.stream;

public class AdData extends ContentData {
}
