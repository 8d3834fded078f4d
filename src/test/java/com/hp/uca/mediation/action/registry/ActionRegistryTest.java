/*
 * Tests the action registry against a copy of a test resource in a temporary folder. The static
 * setup points the configuration folder property at that copy before the shared registry is built.
 * The tests then drive it through the RegistryRead and RegistryWrite programs, its lookup methods,
 * schema validation and JMX. One test changes the shared registry and restores it in a finally
 * block, because JUnit fixes no order between tests.
 */
package com.hp.uca.mediation.action.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.hp.uca.common.properties.exception.ConfigurationFileException;
import com.hp.uca.mediation.action.registry.jaxb.MediationValuePackType;
import com.renririx.RegistryRead;
import com.renririx.RegistryWrite;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.management.ObjectName;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The registry read from a file of the test's own, as the programs and the library's callers
 * use it.
 */
public class ActionRegistryTest {

	/**
	 * The rule creates the folder before the BeforeClass method runs and deletes it after the last
	 * test.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	private static File registryFile;
	private static ActionRegistry registry;

	@BeforeClass
	public static void setUp() throws Exception {
		// Files.copy fails if the target already exists, so setup must run only once per class.
		registryFile = new File(folder.getRoot(), "ActionRegistry.xml");
		try (InputStream in = ActionRegistryTest.class.getResourceAsStream("/TestActionRegistry.xml")) {
			Files.copy(in, registryFile.toPath());
		}
		// XmlConfiguration resolves a relative file name inside the folder this property names, so
		// the property must be set before the first getInstance call.
		System.setProperty("uca.config.dir", folder.getRoot().getPath());
		registry = ActionRegistry.getInstance();
	}

	@Test
	public void registryReadPrintsEveryRoutingEntry() throws Exception {
		// RegistryRead prints to System.out, so the stream is swapped for a buffer and restored in
		// finally; otherwise later tests would print into the buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			RegistryRead.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String text = printed.toString("UTF-8");
		for (String expected : new String[] { "TestPing", "TestMvp", "1.0",
				"http://localhost:26799/uca/mediation/action/ActionService?WSDL", "failover://tcp://localhost:10000",
				"Ping", "TestNms", "BadUrlAction", "BadUrlMvp", "2.0", "Reset", "OtherNms" }) {
			assertTrue(expected, text.contains(expected));
		}
	}

	@Test
	public void registryWriteSavesTheSameRoutes() throws Exception {
		RegistryWrite.main(new String[0]);
		// Checks that the write changed the file on disk, then reads it back by its absolute path,
		// which XmlConfiguration uses without looking at the folder property.
		assertTrue(new String(Files.readAllBytes(registryFile.toPath()), StandardCharsets.UTF_8).contains("__tooltip"));

		ActionRegistry reread = ActionRegistry.getInstance(registryFile.getAbsolutePath());
		// Routes are compared by their toString text, key by key, after checking that both maps
		// hold the same references.
		assertEquals(registry.getHashRoutingInformation().keySet(), reread.getHashRoutingInformation().keySet());
		for (String reference : registry.getHashRoutingInformation().keySet()) {
			assertEquals(registry.findRoute(reference).toString(), reread.findRoute(reference).toString());
		}
	}

	@Test
	public void lookupsFindRoutesUrlsAndBrokers() throws Exception {
		ActionRoutingInformation route = registry.findRoute("TestPing");
		assertEquals("TestMvp", route.getMvpName());
		assertEquals(new URL("http://localhost:26799/uca/mediation/action/ActionService?WSDL"), route.getUrl());
		// The four-part lookup must return a route equal to the one found by reference alone.
		assertEquals(route, registry.findRoute("TestMvp", "1.0", "TestNms", "Ping"));
		assertEquals(route.getUrl(), registry.findUrl("TestMvp", "1.0"));
		assertEquals(new URI("failover://tcp://localhost:10000"), registry.findBrokerURL("TestMvp", "1.0"));

		assertNull(registry.findRoute("Unknown"));
		assertNull(registry.findRoute("TestMvp", "1.0", "TestNms", "Unknown"));
		assertNull(registry.findUrl("TestMvp", "9.9"));
		assertNull(registry.findBrokerURL("Unknown", "1.0"));
	}

	@Test
	public void malformedUrlOrMissingBrokerLeavesTheMvpWithoutThem() {
		assertNull(registry.findUrl("BadUrlMvp", "2.0"));
		assertNull(registry.findRoute("BadUrlAction").getUrl());
		assertEquals(URI.create("failover://tcp://localhost:10001"), registry.findBrokerURL("BadUrlMvp", "2.0"));

		MediationValuePackType mvp = registry.getMvpList().get(0);
		String brokerURL = mvp.getBrokerURL();
		// Clearing the broker on the bound object changes nothing until the XML is set again,
		// which rebuilds the lookups from it.
		mvp.setBrokerURL(null);
		try {
			registry.setActionRegistryXML(registry.getActionRegistryXML());
			assertNull(registry.findBrokerURL("TestMvp", "1.0"));
			assertNull(registry.findRoute("TestPing").getBrokerURL());
			assertEquals("TestMvp", registry.findRoute("TestPing").getMvpName());
		} finally {
			mvp.setBrokerURL(brokerURL);
			registry.setActionRegistryXML(registry.getActionRegistryXML());
		}
	}

	@Test
	public void fileBreakingTheSchemaGivesConfigurationFileException() throws Exception {
		File broken = new File(folder.getRoot(), "Broken.xml");
		String text = new String(Files.readAllBytes(registryFile.toPath()), StandardCharsets.UTF_8);
		// Removing the ServiceName element breaks schema validation; XmlConfiguration's load error
		// message includes the file path.
		Files.write(broken.toPath(), text.replace("<ServiceName>Ping</ServiceName>", "").getBytes(StandardCharsets.UTF_8));
		try {
			ActionRegistry.getInstance(broken.getAbsolutePath());
			fail("a file that breaks the schema was loaded");
		} catch (ConfigurationFileException e) {
			assertTrue(e.getMessage().contains(broken.getPath()));
		}
		try {
			// A missing file fails in FileInputStream, and the IOException is wrapped in the same
			// exception type.
			ActionRegistry.getInstance(new File(folder.getRoot(), "Missing.xml").getAbsolutePath());
			fail("a missing file was loaded");
		} catch (ConfigurationFileException e) {
			assertTrue(e.getMessage().contains("Missing.xml"));
		}
	}

	@Test
	public void registryIsManagedOverJmx() throws Exception {
		// The name follows the form root:path=...,name=... that MBeanRegister.buildObjectname
		// builds when the type is null.
		ObjectName name = new ObjectName("Action:path=ActionManager,name=ActionRegistry");
		String text = (String) ManagementFactory.getPlatformMBeanServer().invoke(name, "toString", null, null);
		assertTrue(text.contains("TestPing"));
		assertTrue(text.contains("BadUrlAction"));
	}
}
