package com.melnevo.config.toml;

import com.melnevo.config.path.CodePath;

import java.net.URI;

/**
 * A version 1 configuration; a section that is not there is null.
 */
public record MelnevoTomlV1(String version, boolean root, Server server, Project project) {
	public record Server(URI url) {
	}

	/**
	 * Records compare by field values, which the builder test's assertEquals relies on.
	 */
	public record Project(String id, String branch, CodePath path) {
	}
}
