/*
 * Wraps the file stream of an edit so that write, flush and close never throw. Any IOException
 * instead sets the editor's hasErrors flag, which makes a later commit discard the edit.
 */
package com.nostra13.universalimageloader.a.a.a.a;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The stream of an edit: a write that fails marks the edit as failed, so that committing it discards it.
 */
final class FaultHidingOutputStream extends FilterOutputStream {
	private final Editor editor;

	FaultHidingOutputStream(final Editor editor, final OutputStream out) {
		super(out);
		this.editor = editor;
	}

	@Override
	public final void write(final int oneByte) {
		try {
			out.write(oneByte);
		} catch (final IOException e) {
			editor.hasErrors = true;
		}
	}

	@Override
	public final void write(final byte[] buffer, final int offset, final int length) {
		try {
			out.write(buffer, offset, length);
		} catch (final IOException e) {
			editor.hasErrors = true;
		}
	}

	@Override
	public final void close() {
		try {
			out.close();
		} catch (final IOException e) {
			editor.hasErrors = true;
		}
	}

	@Override
	public final void flush() {
		try {
			out.flush();
		} catch (final IOException e) {
			editor.hasErrors = true;
		}
	}
}
