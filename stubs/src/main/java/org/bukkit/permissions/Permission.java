// Bukkit API stand-in: a permission; plugin.yml holds its tree.
package org.bukkit.permissions;

public class Permission {
	
	public Permission(String name) {
	}
	
	public void setDefault(PermissionDefault value) {
	}
	
	public void addParent(Permission parent, boolean value) {
	}
}
