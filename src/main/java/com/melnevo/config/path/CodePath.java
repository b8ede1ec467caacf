package com.melnevo.config.path;

import java.text.ParseException;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A path inside the project's code, relative to its root, held as normalized text.
 */
public record CodePath(String path) {
	/**
	 * Drops empty and "." segments and lets ".." take away the segment before it; a ".." that would
	 * climb above the root fails with the offset where it starts.
	 */
	public static CodePath parse(String text) throws ParseException {
		Deque<String> segments = new ArrayDeque<>();
		int start = 0;
		for (String segment : text.split("/", -1)) {
			if (segment.equals("..")) {
				// An empty deque means there is no segment left for ".." to cancel.
				if (segments.pollLast() == null) {
					throw new ParseException("path climbs above the root: " + text, start);
				}
			} else if (!segment.isEmpty() && !segment.equals(".")) {
				segments.addLast(segment);
			}
			// Moves past the segment and its slash, so start is the next segment's offset. For
			// "a/../.." the failing ".." starts at 5.
			start += segment.length() + 1;
		}
		// A path that reduces to the root gives an empty string.
		return new CodePath(String.join("/", segments));
	}
}
