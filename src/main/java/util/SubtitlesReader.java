/*
 * readFromBR walks the reader line by line. It skips blank lines, parses a cue number, requires a
 * times line containing the arrow, converts both times through toMillis, then collects text lines
 * up to the next blank line or the end of input and appends a SubtitleCue to batch.clips. A
 * non-numeric cue number, a missing arrow or an unparsable time raises InvalidSubtitlesException.
 * Read failures are wrapped in SubtitlesReaderException.
 */
package util;

import java.io.BufferedReader;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.model.ClipBatch;
import pl.lordator.fidget.player.exception.InvalidSubtitlesException;
import pl.lordator.fidget.player.exception.SubtitlesReaderException;
import video.model.SubtitleCue;

/**
 * Reads SRT subtitles (number, "start --> end" line in {@link TimeFormats#timeFormat}, text lines,
 * blank line) into the cues of a {@link ClipBatch}. Times are stored in milliseconds.
 */
public class SubtitlesReader {

	public static final String ARROW = "-->";

	public static void readFromBR(final ClipBatch batch, final BufferedReader reader)
			throws InvalidSubtitlesException, SubtitlesReaderException {
		try {
			String line = reader.readLine();
			// A UTF-8 byte order mark may precede the first cue number.
			if (line != null && line.startsWith("\uFEFF")) {
				line = line.substring(1);
			}
			while (line != null) {
				// Trimming makes indented numbers and whitespace-only lines behave like plain
				// ones.
				line = line.trim();
				if (line.isEmpty()) {
					line = reader.readLine();
					continue;
				}
				final int number;
				try {
					// Any non-numeric line where a cue number belongs stops the whole read.
					number = Integer.parseInt(line);
				} catch (NumberFormatException e) {
					throw new InvalidSubtitlesException("Expected cue number, found: " + line);
				}
				// The times line must directly follow the number; a blank line here fails because
				// it has no arrow.
				final String times = reader.readLine();
				if (times == null || !times.contains(ARROW)) {
					throw new InvalidSubtitlesException("Expected cue times after cue " + number);
				}
				// For example, "00:00:01,000 --> 00:00:03,500" splits into a start and an end,
				// each trimmed before parsing.
				final String[] parts = times.split(ARROW);
				final long startTime = toMillis(parts[0].trim());
				final long endTime = toMillis(parts[1].trim());
				final List<String> text = new ArrayList<>();
				line = reader.readLine();
				// Text lines are kept untrimmed, and a cue with no text lines gets an empty list.
				while (line != null && !line.trim().isEmpty()) {
					text.add(line);
					line = reader.readLine();
				}
				// Cues are appended after any already in batch.clips; the batch is never cleared
				// here.
				batch.clips.add(new SubtitleCue(number, startTime, endTime, text));
			}
		} catch (IOException e) {
			throw new SubtitlesReaderException("Subtitles could not be read", e);
		}
	}

	/**
	 * "00:01:02,500" gives 62500.
	 */
	public static long toMillis(final String time) throws InvalidSubtitlesException {
		final Date date;
		try {
			// Parsing locks the shared format object, so concurrent readers do not use it at the
			// same time.
			synchronized (TimeFormats.timeFormat) {
				date = TimeFormats.timeFormat.parse(time);
			}
		} catch (ParseException e) {
			throw new InvalidSubtitlesException("Invalid cue time: " + time);
		}
		final Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// The L suffixes keep the sum in long. For example, 01:02:03,004 gives
		// ((1*60+2)*60+3)*1000+4 = 3723004.
		return ((calendar.get(Calendar.HOUR_OF_DAY) * 60L + calendar.get(Calendar.MINUTE)) * 60L
				+ calendar.get(Calendar.SECOND)) * 1000L + calendar.get(Calendar.MILLISECOND);
	}
}
