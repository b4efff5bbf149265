/*
 * Holds one decoded JSON-RPC response: the protocol version string, the request id, a typed result
 * and an error object, all nullable and set through plain setters. equals, hashCode and toString
 * all cover exactly these four fields in the same order. Because equals and hashCode use the same
 * fields, two bodies that compare equal also hash alike, provided T's own equals and hashCode
 * agree.
 */
package pl.lordator.android.lib.converter.jsonrpc.internal.been;

import androidx.annotation.Nullable;

import app.text.util.StringConcat;

import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcResponseError;

public class JsonRpcResponseBody<T> {
  @Nullable
  public String jsonrpc;
  @Nullable
  public String id;
  @Nullable
  public T result;
  @Nullable
  public JsonRpcResponseError error;

  /**
   * A subclass can override this to refuse equality with plain bodies. equals asks the other
   * object, so both sides must accept before a match is possible.
   */
  public boolean canEqual(Object other) {
    return other instanceof JsonRpcResponseBody;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof JsonRpcResponseBody)) {
      return false;
    } else {
      // Raw cast because the type argument is erased at run time. Results are compared with
      // Object.equals whatever T is on either side.
      JsonRpcResponseBody body = (JsonRpcResponseBody) other;
      if (!body.canEqual(this)) {
        return false;
      } else {
        Object thisValue = this.getJsonrpc();
        Object otherValue = body.getJsonrpc();
        // Each field is compared null-safely: two nulls match, null against non-null fails, and
        // otherwise the first value's equals decides. The first mismatch returns false at once.
        if (thisValue == null) {
          if (otherValue != null) {
            return false;
          }
        } else if (!((String) thisValue).equals(otherValue)) {
          return false;
        }

        thisValue = this.getId();
        otherValue = body.getId();
        if (thisValue == null) {
          if (otherValue != null) {
            return false;
          }
        } else if (!((String) thisValue).equals(otherValue)) {
          return false;
        }

        // This relies on T's own equals; a T without an override falls back to identity.
        thisValue = this.getResult();
        otherValue = body.getResult();
        if (thisValue == null) {
          if (otherValue != null) {
            return false;
          }
        } else if (!thisValue.equals(otherValue)) {
          return false;
        }

        thisValue = this.getError();
        otherValue = body.getError();
        if (thisValue == null) {
          if (otherValue != null) {
            return false;
          }
        } else if (!thisValue.equals(otherValue)) {
          return false;
        }

        return true;
      }
    }
  }

  @Nullable
  public JsonRpcResponseError getError() {
    return this.error;
  }

  @Nullable
  public String getId() {
    return this.id;
  }

  @Nullable
  public String getJsonrpc() {
    return this.jsonrpc;
  }

  @Nullable
  public T getResult() {
    return this.result;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 59 and adds the field hash, or 43 for null. With all four fields
    // null: 1*59+43=102, 102*59+43=6061, 6061*59+43=357642, 357642*59+43=21100921. Large field
    // hashes wrap around in int arithmetic, which does no harm to hashing.
    int seed = 1;
    Object value = this.getJsonrpc();
    int hash = seed * 59 + (value == null ? 43 : value.hashCode());
    value = this.getId();
    hash = hash * 59 + (value == null ? 43 : value.hashCode());
    value = this.getResult();
    hash = hash * 59 + (value == null ? 43 : value.hashCode());
    value = this.getError();
    hash = hash * 59 + (value == null ? 43 : value.hashCode());
    return hash;
  }

  public void setError(@Nullable JsonRpcResponseError error) {
    this.error = error;
  }

  public void setId(@Nullable String id) {
    this.id = id;
  }

  public void setJsonrpc(@Nullable String jsonrpc) {
    this.jsonrpc = jsonrpc;
  }

  public void setResult(@Nullable T result) {
    this.result = result;
  }

  @Override
  public String toString() {
    // Result and error appear through their own toString.
    return StringConcat.newBuilderFrom("JsonRpcResponseBody(jsonrpc=").append(this.getJsonrpc()).append(", id=").append(this.getId())
        .append(", result=").append(this.getResult()).append(", error=").append(this.getError()).append(")").toString();
  }
}
