/*
 * Reads subtitle text from a raw response body into a ClipBatch, treating the body as text rather
 * than JSON. The bytes are decoded with ObjectDumper.charset and passed line-buffered to
 * SubtitlesReader. Known reader failures are not rethrown; they are recorded on the batch's error
 * field.
 */
package app.parser;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

import app.model.ClipBatch;
import app.util.ObjectDumper;
import handler.ResponseHandler;
import net.melroro.RequestResult;
import pl.lordator.fidget.player.exception.InvalidSubtitlesException;
import pl.lordator.fidget.player.exception.SubtitlesReaderException;
import response.ApiResponse;
import response.ApiResult;
import util.SubtitlesReader;

public class SubtitlesResponseParser
    extends ResponseHandler {

  @Override
  public void interpretResponse(final ApiResponse data,
                                final RequestResult src) {
    final ClipBatch videoResult = (ClipBatch) data;
    final RequestResult requestResult = src;
    final BufferedReader reader;
    try {
      reader = new BufferedReader(
          new InputStreamReader(
              new ByteArrayInputStream(requestResult.body),
              ObjectDumper.charset));
      // Invalid subtitles are stored as error "9021" and other reader failures as "9009"; any
      // other exception propagates.
      SubtitlesReader.readFromBR(videoResult, reader);
    } catch (final InvalidSubtitlesException ex) {
      videoResult.error = new ApiResult("9021", ex);
    } catch (final SubtitlesReaderException ex) {
      videoResult.error = new ApiResult("9009", ex);
    }
  }

  @Override
  public ApiResponse newObject() {
    return new ClipBatch();
  }
}
