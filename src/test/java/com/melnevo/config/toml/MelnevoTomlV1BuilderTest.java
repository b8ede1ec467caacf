/*
 * Tests expect the builder returned by emptyMelnevoToml to create a server or project section only
 * once one of its fields is set, and to turn project path text into a CodePath through
 * CodePath.parse, reporting a path that climbs above the root as an IllegalArgumentException whose
 * cause is the ParseException.
 */
package com.melnevo.config.toml;

import static com.melnevo.config.toml.TestMelnevoTomlV1Builder.emptyMelnevoToml;
import static org.junit.Assert.*;

import com.melnevo.config.path.CodePath;

import java.net.URI;
import java.text.ParseException;
import org.junit.Test;

public class MelnevoTomlV1BuilderTest {
	@Test
	public void buildsSectionsOnlyWhenAFieldIsSet() throws Exception {
		MelnevoTomlV1 full = emptyMelnevoToml().withVersion("1").withRootFlag(true)
				.withServerUrl("https://example.org").withProjectId("p").withProjectBranch("main")
				.withProjectPath("src").build();
		assertEquals(new MelnevoTomlV1("1", true, new MelnevoTomlV1.Server(URI.create("https://example.org")),
				new MelnevoTomlV1.Project("p", "main", CodePath.parse("src"))), full);
		MelnevoTomlV1 empty = emptyMelnevoToml().build();
		assertNull(empty.server());
		assertNull(empty.project());
		// Setting only the branch is enough to create the project section.
		assertEquals("dev", emptyMelnevoToml().withProjectBranch("dev").build().project().branch());
	}

	@Test
	public void parsesProjectPathText() {
		// The segments "", "src", ".", "main", "..", "java" and "" leave "src" and "java".
		assertEquals("src/java",
				emptyMelnevoToml().withProjectPath("/src/./main/../java/").build().project().path().path());
		try {
			emptyMelnevoToml().withProjectPath("a/../..");
			fail();
		} catch (IllegalArgumentException e) {
			// In "a/../..", "a" starts at 0 and the first ".." at 2, which removes "a", so the
			// second ".." starts at 5 with nothing left to remove.
			assertEquals(5, ((ParseException) e.getCause()).getErrorOffset());
		}
	}
}
