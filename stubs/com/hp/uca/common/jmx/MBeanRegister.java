/*
 * Stand-in for the outside common library (com.hp.uca.common), which cannot be had from a
 * registry: a small working replacement with only the members that this project calls.
 */
package com.hp.uca.common.jmx;

import com.hp.uca.common.jmx.exception.UcaMXBeanException;

import java.lang.management.ManagementFactory;

import javax.management.JMException;
import javax.management.ObjectName;

import org.slf4j.Logger;

/**
 * Names and registers MXBeans on the platform MBean server.
 */
public final class MBeanRegister {

	private MBeanRegister() {
	}

	/**
	 * Build the name root:path=...,type=...,name=reference
	 * @param root the domain
	 * @param path the group of the bean
	 * @param type an optional sub-group, left out when null
	 * @param reference the name of the bean
	 */
	public static ObjectName buildObjectname(Logger log, String root, String path, String type, String reference)
			throws UcaMXBeanException {
		String name = root + ":path=" + path + (type == null ? "" : ",type=" + type) + ",name=" + reference;
		try {
			return new ObjectName(name);
		} catch (JMException e) {
			throw new UcaMXBeanException("Invalid MXBean name " + name, e);
		}
	}

	/**
	 * Register the object under the name on the platform MBean server
	 */
	public static void registerObject(Logger log, Object object, ObjectName objectName) throws UcaMXBeanException {
		try {
			ManagementFactory.getPlatformMBeanServer().registerMBean(object, objectName);
			log.debug("MXBean registered: " + objectName);
		} catch (JMException e) {
			throw new UcaMXBeanException("Cannot register MXBean " + objectName, e);
		}
	}
}
