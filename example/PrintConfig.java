import com.melnevo.config.toml.TestMelnevoTomlV1Builder;

/**
 * Builds a configuration from a server URL and a project path, and prints it.
 */
public class PrintConfig {
	/**
	 * Expects the server URL as the first argument and the project path as the second.
	 */
	public static void main(String[] args) {
		System.out.println(TestMelnevoTomlV1Builder.emptyMelnevoToml().withVersion("1")
				.withServerUrl(args[0]).withProjectPath(args[1]).build());
	}
}
