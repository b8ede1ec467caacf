/*
 * Assembles MelnevoTomlV1 values for tests through chained setters that each store one field and
 * return the same builder. build() then groups the stored fields, creating a Server only when a
 * URL was set and a Project when any project field was set, and passing null for each group left
 * unset.
 */
package com.melnevo.config.toml;

import com.melnevo.config.path.CodePath;

import java.net.URI;
import java.text.ParseException;

public class TestMelnevoTomlV1Builder {
	private String version;
	private boolean root;
	private URI serverUrl;
	private String projectId;
	private String projectBranch;
	private CodePath projectPath;

	/**
	 * Starts with every field unset: null references and root false.
	 */
	public static TestMelnevoTomlV1Builder emptyMelnevoToml() {
		return new TestMelnevoTomlV1Builder();
	}

	public TestMelnevoTomlV1Builder withVersion(String version) {
		this.version = version;
		return this;
	}

	public TestMelnevoTomlV1Builder withRootFlag(boolean root) {
		this.root = root;
		return this;
	}

	public TestMelnevoTomlV1Builder withServerUrl(URI serverUrl) {
		this.serverUrl = serverUrl;
		return this;
	}

	/**
	 * URI.create throws IllegalArgumentException for a malformed string.
	 */
	public TestMelnevoTomlV1Builder withServerUrl(String serverUrl) {
		return withServerUrl(URI.create(serverUrl));
	}

	public TestMelnevoTomlV1Builder withProjectId(String projectId) {
		this.projectId = projectId;
		return this;
	}

	public TestMelnevoTomlV1Builder withProjectBranch(String projectBranch) {
		this.projectBranch = projectBranch;
		return this;
	}

	public TestMelnevoTomlV1Builder withProjectPath(CodePath projectPath) {
		this.projectPath = projectPath;
		return this;
	}

	public TestMelnevoTomlV1Builder withProjectPath(String projectPath) {
		try {
			return withProjectPath(CodePath.parse(projectPath));
		} catch (ParseException e) {
			// Rethrows the checked parse failure unchecked, so calls can still be chained without
			// a throws clause.
			throw new IllegalArgumentException(e);
		}
	}

	public MelnevoTomlV1 build() {
		MelnevoTomlV1.Server server = null;
		if (serverUrl != null) {
			server = new MelnevoTomlV1.Server(serverUrl);
		}
		MelnevoTomlV1.Project project = null;
		// Setting only a branch still yields a Project, with null id and path.
		if (projectId != null || projectBranch != null || projectPath != null) {
			project = new MelnevoTomlV1.Project(projectId, projectBranch, projectPath);
		}
		// Version stays null if withVersion was never called.
		return new MelnevoTomlV1(version, root, server, project);
	}

}
