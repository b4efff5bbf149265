/*
 * Describes a push topic by a code name and a display name, plus a defaultTopic flag. The flag is
 * marked transient, so Java serialization and serializers that honour that modifier skip it.
 * Equality and hashing look only at codeName, so two topics with the same code name but different
 * display names count as one in sets and maps. The topic can be made through several constructors
 * or a builder. Only the three-argument constructor and the builder set the flag; the others leave
 * it false.
 */
package pl.lordator.lib.push.api.model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

public class Topic {

  public String codeName;
  public String displayName;
  public transient boolean defaultTopic;

  @SuppressFBWarnings(justification = "generated code")
  public Topic() {
  }

  @SuppressFBWarnings(justification = "generated code")
  public Topic(String codeName, String displayName, boolean defaultTopic) {
    this.codeName = codeName;
    this.displayName = displayName;
    this.defaultTopic = defaultTopic;
  }

  /**
   * Delegates with a null display name; Topic("news") still equals any Topic whose code name is
   * "news".
   */
  public Topic(String codeName) {
    this(codeName, null);
  }

  public Topic(String codeName, String displayName) {
    this.codeName = codeName;
    this.displayName = displayName;
  }

  @SuppressFBWarnings(justification = "generated code")
  public static TopicBuilder builder() {
    return new TopicBuilder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires an exact class match, so an instance of a subclass never equals a plain Topic.
    if (o == null || Topic.class != o.getClass()) return false;
    // A topic with a null code name equals only itself, not another null-coded topic, even though
    // both hash to 31.
    if (codeName == null) return false;
    return codeName.equals(((Topic) o).codeName);
  }

  @SuppressFBWarnings(justification = "generated code")
  public String getCodeName() {
    return this.codeName;
  }

  @SuppressFBWarnings(justification = "generated code")
  public String getDisplayName() {
    return this.displayName;
  }

  @Override
  public int hashCode() {
    // Example: a null code name gives 31; otherwise the result is 31 plus the string's hash, and
    // int overflow simply wraps.
    return 31 + (codeName == null ? 0 : codeName.hashCode());
  }

  @SuppressFBWarnings(justification = "generated code")
  public boolean isDefaultTopic() {
    return this.defaultTopic;
  }

  @SuppressFBWarnings(justification = "generated code")
  public void setCodeName(String codeName) {
    this.codeName = codeName;
  }

  @SuppressFBWarnings(justification = "generated code")
  public void setDefaultTopic(boolean defaultTopic) {
    this.defaultTopic = defaultTopic;
  }

  @SuppressFBWarnings(justification = "generated code")
  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  @Override
  @SuppressFBWarnings(justification = "generated code")
  public String toString() {
    return "Topic(codeName=" + this.getCodeName() + ", displayName=" + this.getDisplayName() + ", defaultTopic=" + this.isDefaultTopic() + ")";
  }

  @SuppressFBWarnings(justification = "generated code")
  public static class TopicBuilder {
    @SuppressFBWarnings(justification = "generated code")
    public String codeName;
    @SuppressFBWarnings(justification = "generated code")
    public String displayName;
    @SuppressFBWarnings(justification = "generated code")
    public boolean defaultTopic;

    @SuppressFBWarnings(justification = "generated code")
    public TopicBuilder() {
    }

    @SuppressFBWarnings(justification = "generated code")
    public Topic build() {
      // defaultTopic is false unless defaultTopic(true) was called, since the builder's boolean
      // field starts false.
      return new Topic(this.codeName, this.displayName, this.defaultTopic);
    }

    @SuppressFBWarnings(justification = "generated code")
    public TopicBuilder codeName(String codeName) {
      this.codeName = codeName;
      return this;
    }

    @SuppressFBWarnings(justification = "generated code")
    public TopicBuilder defaultTopic(boolean defaultTopic) {
      this.defaultTopic = defaultTopic;
      return this;
    }

    @SuppressFBWarnings(justification = "generated code")
    public TopicBuilder displayName(String displayName) {
      this.displayName = displayName;
      return this;
    }

    @Override
    @SuppressFBWarnings(justification = "generated code")
    public String toString() {
      return "Topic.TopicBuilder(codeName=" + this.codeName + ", displayName=" + this.displayName + ", defaultTopic=" + this.defaultTopic + ")";
    }
  }
}
