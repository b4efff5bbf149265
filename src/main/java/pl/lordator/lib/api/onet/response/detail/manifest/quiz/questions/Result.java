/*
 * Pairs an integer point value with a bucket string as the outcome attached to one answer.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions;

import app.text.util.StringConcat;

public class Result {
    public String bucket;
    /**
     * This is a primitive int, so a score that was never set reads 0, not null.
     */
    public int points;

    public String getBucket() {
        return this.bucket;
    }

    public int getPoints() {
        return this.points;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints points before bucket, for example Result(points=2, bucket=x).
        StringBuilder builder = StringConcat.newBuilderFrom("Result(points=");
        builder.append(getPoints());
        builder.append(", bucket=");
        builder.append(getBucket());
        builder.append(")");
        return builder.toString();
    }
}
