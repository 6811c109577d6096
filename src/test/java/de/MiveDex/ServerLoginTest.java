/*
 * Runs the plug-in end to end: run starts ConsoleServer in a new Java process on the test class
 * path, inside the test's temporary folder, types the given lines on its input and returns
 * everything it printed. install performs the empty first start that writes config.yml, sets the
 * language and starts again, so later runs find a configured plug-in. expect checks only that the
 * parts appear in order, so other output in between is allowed.
 */
package de.MiveDex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Types lines into the console server, started in a server folder of each test's own. */
class ServerLoginTest {

	@TempDir
	Path dir;

	/**
	 * Closing the input ends ConsoleServer's read loop, which disables the plug-in and lets the
	 * process finish, so readAllBytes returns all output, errors included.
	 */
	String run(String... lines) throws Exception {
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8",
				"-cp", System.getProperty("java.class.path"), "ConsoleServer").directory(dir.toFile())
				.redirectErrorStream(true).start();
		server.getOutputStream().write(String.join("\n", lines).getBytes("UTF-8"));
		server.getOutputStream().close();
		return new String(server.getInputStream().readAllBytes(), "UTF-8");
	}

	void setConfig(String from, String to) throws Exception {
		Path config = dir.resolve("plugins/ServerLogin/config.yml");
		Files.writeString(config, Files.readString(config).replace(from, to));
	}

	/**
	 * The first start disables the plug-in after creating config.yml, so the second start is the
	 * first to run with the chosen language.
	 */
	String install(String language) throws Exception {
		run();
		setConfig("language: en", "language: " + language);
		return run();
	}

	/** Each part shows in the output, in this order. */
	static void expect(String output, String... parts) {
		// Each search starts one character after the previous match, which keeps the order: for
		// output abab and parts b, a, b is found at 1 and a is then found at 2. A part that does
		// not occur gives -1, so at becomes 0 and the assertion fails.
		int at = 0;
		for (String part : parts) {
			at = output.indexOf(part, at) + 1;
			assertTrue(at > 0, part + " is not next in\n" + output);
		}
	}

	@Test
	void firstStartWritesConfigAndDisables() throws Exception {
		expect(run("join Al 1", "Al /register abcdefgh abcdefgh", "Al move"), "ServerLogin §bgeladen!\n"
				+ "§6config.yml §bwas created!", "set the language", "ServerLogin §cabgeschaltet!", "disabled.\nAl move: done");
		// The whole file is compared, so changing any written default or its order fails here.
		assertEquals("# Languages: German -> de English -> en\nLogMeIn:\n  Prefix: '&6[&cLogMeIn&6]'\n  language: en\n"
				+ "Ip-Login: true\npassword:\n  length: 8\n", Files.readString(dir.resolve("plugins/ServerLogin/config.yml")));
	}

	@Test
	void laterStartWritesLanguageOnce() throws Exception {
		expect(install("de"), "§6config.yml §bloaded!\n§6language.yml §bwas created!");
		// German still appears after switching back to en, so the language file, once written, is
		// not regenerated from the setting.
		setConfig("language: de", "language: en");
		expect(run("join Al 1"), "§6language.yml §bloaded!\n[Al] §6[§cLogMeIn§6] §cBitte registriere dich!");
	}

	@Test
	void noLanguageGivesEnglish() throws Exception {
		install("");
		expect(run("join Al 1"), "[Al] §6[§cLogMeIn§6] §cPlease register!");
	}

	@Test
	void register() throws Exception {
		install("en");
		expect(run("/register abcdefgh abcdefgh", "join Al 1", "Al /register abcdefgh", "Al /register abcdefgh abcdefgx",
				"Al /register abc abc", "Al /register abcdefgh abcdefgh", "Al /register abcdefgh abcdefgh"), "Only players",
				"[Al] /register <password> <password>", "[§cabcdefgh§6] [§cabcdefgx§6]", "least§6 8 §c",
				"[Al] §6[§cLogMeIn§6] §aYou registered", "\n§6[§cLogMeIn§6] §cThe player:§6 Al §chas", "already registered");
	}

	@Test
	void loginLocksAfterThreeWrongAndUnlock() throws Exception {
		install("en");
		expect(run("join Bo 1", "Bo /login bopass12", "Bo /register bopass12 bopass12", "Bo /login bopass12", "join Bo 2",
				"Bo /login x", "Bo /login bopass12"), "data was not found", "already logged in", "Please log in!",
				"attempts:§4 2§c", "successfully logged in!",
				"\n§6[§cLogMeIn§6] §cThe player: §6Bo", "[Bo] §6[§cLogMeIn§6] §bYour attempts have");
		// Three wrong tries from address 3 lock Bo, after which both the right password and an IP
		// join from the stored address 2 are refused until the console unlocks the account.
		expect(run("join Bo 3", "Bo /login x", "Bo /login x", "Bo /login x", "Bo /login bopass12", "join Bo 2",
				"Bo /unlock Bo", "/unlock Cy", "/unlock", "/unlock Bo", "/unlock Bo", "Bo /login bopass12"), "attempts:§4 2",
				"attempts:§4 1", "blocked", "blocked", "cannot log in with your IP", "no rights", "No data", "/unlock <player>",
				"been unlocked", "not locked", "successfully logged in");
	}

	@Test
	void changePasswort() throws Exception {
		install("en");
		expect(run("join Al 1", "Al /changePasswort abcdefgh qwertzui qwertzui", "Al /register abcdefgh abcdefgh",
				"Al /changePasswort abcdefgh", "Al /changePasswort x qwertzui qwertzui",
				"Al /changePasswort abcdefgh qwertzui qwertzux", "Al /changePasswort abcdefgh abc abc",
				"Al /changePasswort abcdefgh abcdefgh abcdefgh", "Al /changePasswort abcdefgh qwertzui qwertzui", "join Al 2",
				"Al /login qwertzui"), "log in before", "/changePasswort <old", "not match the registered",
				"[§cqwertzui§6] [§cqwertzux§6]", "least§6 8", "old password cannot", "changed your password! [§cqwertzui§a]", "Al §chas changed", "successfully logged in");
	}

	@Test
	void joinPromptsOrLogsInByAddress() throws Exception {
		install("en");
		expect(run("join Al 1", "Al /register abcdefgh abcdefgh", "join Al 1", "Al move", "join Al 2", "Al move"),
				"Please register!", "logged in with your Ip", "Al move: done", "Please log in!", "Al move: cancelled");
		setConfig("Ip-Login: true", "Ip-Login: false");
		expect(run("join Al 1", "Al move"), "Please log in!", "Al move: cancelled");
	}

	@Test
	void noPlayingBeforeLogin() throws Exception {
		install("en");
		String acts = "Al move\nAl chat\nAl break\nAl place\nAl damage\nAl hunger";
		// acts holds newlines, so each action is a separate input line; the expected output is
		// each action cancelled before registering and done after it.
		expect(run("join Al 1", acts, "Al /register abcdefgh abcdefgh", acts), acts.replace("\n", ": cancelled\n")
				+ ": cancelled", acts.replace("\n", ": done\n") + ": done");
	}
}
