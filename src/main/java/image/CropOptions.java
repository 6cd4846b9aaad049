/*
 * A serializable holder of crop settings, filled through setters and read back through the
 * getters. Fields left unset stay null for the path and 0 for the sizes and ratio.
 */
package image;

import java.io.Serializable;

/** What CropperActivity crops: the source image, the output size in pixels and the aspect ratio. */
public class CropOptions implements Serializable {
	private String sourcePath;
	private int outputWidth;
	private int outputHeight;
	/**
	 * aspectX and aspectY form a ratio, so 1 and 1 give a square and 4 and 3 a landscape box; both
	 * default to 0.
	 */
	private int aspectX;
	private int aspectY;

	public String getSourcePath() {
		return sourcePath;
	}

	public void setSourcePath(String sourcePath) {
		this.sourcePath = sourcePath;
	}

	public int getOutputWidth() {
		return outputWidth;
	}

	public void setOutputWidth(int outputWidth) {
		this.outputWidth = outputWidth;
	}

	public int getOutputHeight() {
		return outputHeight;
	}

	public void setOutputHeight(int outputHeight) {
		this.outputHeight = outputHeight;
	}

	public int getAspectX() {
		return aspectX;
	}

	public void setAspectX(int aspectX) {
		this.aspectX = aspectX;
	}

	public int getAspectY() {
		return aspectY;
	}

	public void setAspectY(int aspectY) {
		this.aspectY = aspectY;
	}
}
