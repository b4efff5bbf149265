/*
 * Models one choice for a quiz question: a heading, an image block, an identifier and an optional
 * scoring Result. All of them are public fields with plain accessors.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions;

import androidx.annotation.Nullable;

import app.text.util.StringConcat;

import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;

public class Answer {
    public String heading;
    public Blocks image;
    /**
     * Result is marked nullable, so any caller reading getResult() must handle an answer that
     * carries no score.
     */
    @Nullable
    public Result result;
    public String uuid;

    public String getHeading() {
        return this.heading;
    }

    public Blocks getImage() {
        return this.image;
    }

    @Nullable
    public Result getResult() {
        return this.result;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setImage(Blocks image) {
        this.image = image;
    }

    public void setResult(@Nullable Result result) {
        this.result = result;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override // java.lang.Object
    public String toString() {
        // Result comes first in the output and prints as "null" when missing. Otherwise it expands
        // through Result.toString, for example Result(points=3, bucket=b).
        StringBuilder builder = StringConcat.newBuilderFrom("Answer(result=");
        builder.append(getResult());
        builder.append(", image=");
        builder.append(getImage());
        builder.append(", uuid=");
        builder.append(getUuid());
        builder.append(", heading=");
        builder.append(getHeading());
        builder.append(")");
        return builder.toString();
    }
}
